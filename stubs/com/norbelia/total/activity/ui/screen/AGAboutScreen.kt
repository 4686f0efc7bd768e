/*
 * Stand-in for the in-house SDK's About screen body: the app's name and version and a link to the app store.
 */
package com.norbelia.total.activity.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.R
import com.norbelia.total.bean.AdminParams

@Composable
fun AGAboutScreen(appData: AdminParams, onMarketClick: () -> Unit = {}) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(appData.appName, style = MaterialTheme.typography.headlineSmall)
        appData.versionName?.let { Text(stringResource(R.string.ag_about_version, it)) }
        TextButton(onClick = onMarketClick) { Text(stringResource(R.string.ag_about_market)) }
    }
}
