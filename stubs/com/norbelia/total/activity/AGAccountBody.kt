/*
 * Stand-in for the account page's body, which the compiler kept in ComposableSingletons$AGAboutComposeActivityKt
 * (missing from the commit; its Java stand-in hands this on): the SDK's sign-in is not rebuilt, so the page
 * says the user is not signed in.
 */
package com.norbelia.total.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.R

object AGAccountBody {
    val body: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.ag_account_signed_out), Modifier.padding(16.dp))
    }
}
