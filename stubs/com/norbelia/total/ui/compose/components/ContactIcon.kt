/*
 * Stand-in for the in-house SDK's contact action (the account page's top-bar icon): an icon button.
 */
package com.norbelia.total.ui.compose.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.total.R

@Composable
fun ContactIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Email, contentDescription = stringResource(R.string.ag_contact_us))
    }
}
