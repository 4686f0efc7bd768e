/*
 * MainActivity's top bar: the current tab's title and, when the VIP UI is switched on, a badge that shows the
 * VIP state (or that a trial is left) and opens the VIP page.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbelia.level.R

/**
 * Titles in bottom-bar order (level, slope, records, account); selectedTab indexes this list
 * directly.
 */
private val TAB_TITLES = listOf(R.string.tab_level, R.string.tab_slope, R.string.tab_records, R.string.tab_account)

@Composable
fun LevelTopBar(
    selectedTab: Int,
    palette: LevelColors,
    showVip: Boolean,
    isVip: Boolean,
    isTrialAvailable: Boolean,
    onVipClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().background(palette.surface).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An index outside 0..3, negative included, shows the last title instead of failing; for
        // example, selectedTab 4 shows the account title.
        Text(
            stringResource(TAB_TITLES.getOrElse(selectedTab) { TAB_TITLES.last() }),
            color = palette.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // The weighted spacer takes all free width, which pushes the badge to the right edge.
        Spacer(Modifier.weight(1f))
        if (showVip) {
            // VIP outranks the trial: isVip true with a trial left still shows the VIP label, and
            // only with neither does the get-VIP label appear.
            val badge = when {
                isVip -> R.string.top_bar_vip
                isTrialAvailable -> R.string.top_bar_trial
                else -> R.string.top_bar_get_vip
            }
            // clickable comes before padding, so taps on the badge's padding also reach
            // onVipClick.
            Text(
                stringResource(badge),
                Modifier.background(palette.badgeSurface, RoundedCornerShape(12.dp)).clickable(onClick = onVipClick)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                color = palette.badgeText,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
