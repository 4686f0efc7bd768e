/*
 * Runs the app's only screen: a Compose root reads LevelViewModel's uiState and shows a top bar, a
 * four-item bottom bar and one of four tab screens picked by selectedTab, sending every user
 * action to the view model. Sensor reading depends on lifecycle and window focus. Resume and pause
 * events, together with the focus check, form sensorsActive, which is pushed to the view model
 * whenever it, the tab or sensor availability changes. Paid actions first pass a 320 ms tap
 * debounce, then go to AGVipUtils.vipFunction, which receives the real work as a callback. The
 * keep-screen-on window flag follows a preference and the current tab.
 */
package com.norbelia.level.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Assignment
import androidx.compose.material.icons.filled.FilterTiltShift
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.norbelia.level.R
import com.norbelia.total.AnGuo
import com.norbelia.total.ui.compose.components.AGThemeCompose
import com.norbelia.total.utils.AGPageUtils
import com.norbelia.total.utils.AGTrialQuotaManager
import com.norbelia.total.utils.AGVipUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlinx.coroutines.delay
import unnamed.AccountTabScreen
import unnamed.LevelTabScreen
import unnamed.LevelTopBar
import unnamed.LevelViewModel
import unnamed.RecordsTabScreen
import unnamed.SlopeTabScreen
import unnamed.levelPalette

class MainActivity : BaseLevelActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and the same instance
     * survives configuration changes.
     */
    private val viewModel: LevelViewModel by viewModels()

    /**
     * A single timestamp shared by every guarded action, so an accepted tap on one paid action
     * also blocks a tap on another within the same window.
     */
    private var lastClickTime = 0L

    // Debounces rapid repeated taps on paid actions
    private fun isClickAllowed(): Boolean {
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // window.
        val now = SystemClock.elapsedRealtime()
        // For example, with the last accepted tap at 10 000 ms, a tap at 10 200 ms gives 200 < 320
        // and is rejected without updating the timestamp. A tap at 10 320 ms is then accepted,
        // because the window is always measured from the last accepted tap.
        if (now - lastClickTime < 320) return false
        lastClickTime = now
        return true
    }

    private fun showResetDialog(recordCount: Int) {
        // recordCount is formatted into the message. The caller passes the size of the record list
        // at the moment the reset is tapped.
        MessageDialog.show(
            getString(R.string.reset_dialog_title),
            getString(R.string.reset_dialog_message, recordCount),
            getString(R.string.reset_dialog_confirm),
            getString(R.string.reset_dialog_cancel)
        ).setOkButton { _, _ ->
            viewModel.clearAllRecords()
            false
        }.setCancelButton { _, _ ->
            false
        }
    }

    @Composable
    private fun MainLevelRootScreen() {
        val uiState by viewModel.uiState.collectAsState()
        val palette = levelPalette()
        val lifecycleOwner = LocalLifecycleOwner.current
        val windowInfo = LocalWindowInfo.current
        // Starts false, so sensors stay off until an ON_RESUME event arrives. A newly added
        // lifecycle observer is sent the events up to the current state, so an already resumed
        // screen still gets ON_RESUME.
        var isResumed by remember { mutableStateOf(false) }

        // Keyed on the lifecycle owner, so the observer is removed and added again if the owner
        // changes.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        isResumed = true
                        // This only refreshes state. The actual switch-on happens in the
                        // LaunchedEffect below, once isResumed changes sensorsActive.
                        viewModel.refreshVipState()
                    }

                    Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                        isResumed = false
                        viewModel.syncSensorState(false)
                    }

                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                // Switching sensors off on dispose means leaving the composition never leaves them
                // running, whatever lifecycle event came last.
                viewModel.syncSensorState(false)
            }
        }

        // Both conditions are needed. A resumed activity whose window has lost focus to another
        // window gets false here, so the sensors turn off.
        val sensorsActive = isResumed && windowInfo.isWindowFocused

        // Re-check the sensor state shortly after the screen appears
        LaunchedEffect(Unit) {
            // The two refreshes run about 1.2 s and 3.7 s after first composition. Keyed on Unit,
            // this runs once per entry into composition and is cancelled if the screen leaves
            // first.
            delay(1200)
            viewModel.refreshVipState()
            delay(2500)
            viewModel.refreshVipState()
        }

        // Any key change restarts the effect and sends the current sensorsActive again. A tab
        // switch or a change in sensor availability therefore re-syncs even when sensorsActive
        // itself has not changed.
        LaunchedEffect(sensorsActive, uiState.selectedTabIndex, uiState.isSensorAvailable) {
            viewModel.syncSensorState(sensorsActive)
        }

        // Keep the screen on only on the level and slope tabs
        val keepScreenOn = uiState.preferences.keepScreenOn &&
            (uiState.selectedTabIndex == 0 || uiState.selectedTabIndex == 1)

        // When keepScreenOn changes, the previous effect's onDispose clears the flag, and then the
        // new effect applies the current value. Going from tab 0 to tab 2 with the preference on
        // clears the flag.
        DisposableEffect(keepScreenOn) {
            val window = this@MainActivity.window
            if (keepScreenOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            onDispose {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        Scaffold(
            topBar = {
                LevelTopBar(
                    uiState.selectedTabIndex,
                    palette,
                    AnGuo.isShowVip(),
                    uiState.isVip,
                    uiState.isTrialAvailable,
                ) {
                    // The top bar's click handler opens the VIP page.
                    AGPageUtils.openVip(this@MainActivity)
                }
            },
            bottomBar = {
                NavigationBar(containerColor = palette.surface, tonalElevation = 0.dp) {
                    // The indexes here must match the values handled by selectTab and by the when
                    // below: 0 level, 1 slope, 2 records, 3 account.
                    listOf(
                        Triple(0, R.string.tab_level, Icons.Filled.FilterTiltShift),
                        Triple(1, R.string.tab_slope, Icons.Filled.Straighten),
                        Triple(2, R.string.tab_records, Icons.AutoMirrored.Filled.Assignment),
                        Triple(3, R.string.tab_account, Icons.Filled.Person),
                    ).forEach { (index, labelRes, icon) ->
                        NavigationBarItem(
                            selected = uiState.selectedTabIndex == index,
                            onClick = { viewModel.selectedTabIndex(index) },
                            icon = { Icon(icon, stringResource(labelRes)) },
                            label = {
                                Text(
                                    stringResource(labelRes),
                                    fontSize = 11.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = palette.accent,
                                selectedTextColor = palette.accent,
                                indicatorColor = palette.accentContainer,
                                unselectedIconColor = palette.mutedText,
                                unselectedTextColor = palette.mutedText,
                            ),
                        )
                    }
                }
            },
            containerColor = palette.background,
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // The else branch catches 3 and any other index, so an unexpected tab value falls
                // back to the account screen.
                when (uiState.selectedTabIndex) {
                    0 -> LevelTabScreen(
                        uiState,
                        palette,
                        viewModel::changeMode,
                        { viewModel.toggleUiLock(sensorsActive) },
                        viewModel::changeTargetAngle,
                        viewModel::snapToTilt,
                        viewModel::updateRawTilt,
                        viewModel::toggleScreenOn,
                        viewModel::toggleHapticFeedback,
                        viewModel::cycleDamping,
                        viewModel::saveCurrentReading,
                        viewModel::resetZeroAngle,
                        viewModel::setTemporaryZero,
                        viewModel::freezeCurrentTilt,
                        viewModel::calibrateZeroWithFlip,
                        viewModel::clearFrozenTilt,
                        { name, surface, onSaved ->
                            if (isClickAllowed() && viewModel.canCalibrate()) {
                                AGVipUtils.vipFunction(
                                    this@MainActivity,
                                    300,
                                    getString(R.string.feature_save_calibration)
                                ) {
                                    viewModel.persistCalibrationSnapshot(name, surface)
                                    onSaved()
                                }
                            }
                        },
                        viewModel::applyCalibrationProfile,
                        viewModel::deleteCalibrationProfile,
                    )

                    1 -> SlopeTabScreen(
                        uiState,
                        palette,
                        viewModel::syncReferenceTiltFromReading,
                        viewModel::recalculateSlopeSpec,
                        viewModel::changeReferenceAngle,
                        viewModel::applyCalibrationPreset,
                        viewModel::applyRenovationPreset,
                        {
                            // Saving a slope result is guarded only by the debounce, with no state
                            // check before the vipFunction call.
                            if (isClickAllowed()) {
                                AGVipUtils.vipFunction(
                                    this@MainActivity,
                                    300,
                                    getString(R.string.feature_save_slope)
                                ) {
                                    viewModel.calculateSlopeSpec()
                                }
                            }
                        },
                    )

                    2 -> RecordsTabScreen(
                        uiState,
                        palette,
                        viewModel::setProjectTitle,
                        { viewModel.saveCurrentReading("", "") },
                        { showResetDialog(uiState.records.size) },
                        viewModel::generateDemoRecords,
                        viewModel::deleteRecord,
                        viewModel::shareExport,
                        { AGPageUtils.openInvite(this@MainActivity) },
                        {
                            // hasRecords is checked after the debounce, so exporting an empty list
                            // never reaches vipFunction.
                            if (isClickAllowed() && viewModel.canExport()) {
                                AGVipUtils.vipFunction(
                                    this@MainActivity,
                                    500,
                                    getString(R.string.feature_export_records)
                                ) {
                                    viewModel.exportPngReport()
                                }
                            }
                        },
                        {
                            // Uses the same guard order as the records export, but routes the
                            // report export through its own vipFunction call.
                            if (isClickAllowed() && viewModel.canExport()) {
                                AGVipUtils.vipFunction(
                                    this@MainActivity,
                                    600,
                                    getString(R.string.feature_export_report)
                                ) {
                                    viewModel.exportCsvReport()
                                }
                            }
                        },
                    )

                    else -> AccountTabScreen(
                        uiState.preferences,
                        palette,
                        viewModel::updatePreferences,
                    )
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏ActionBar
        supportActionBar?.hide()

        // The trial quota prefetch starts before setContent, so it begins before the first
        // composition, which reads uiState.isTrialAvailable for the top bar.
        AGTrialQuotaManager.prefetch()

        setContent {
            AGThemeCompose {
                MainLevelRootScreen()
            }
        }


    }


}
