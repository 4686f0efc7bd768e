/*
 * Stand-in for the in-house SDK's privacy-safe text field container: it shows the field once the user has agreed
 * to the privacy policy, and otherwise the field's label and value as plain text.
 */
package com.norbelia.total.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norbelia.total.AnGuo

@Composable
fun AGPrivacySafeTextFieldContainer(
    label: String,
    modifier: Modifier = Modifier,
    value: String,
    field: @Composable () -> Unit,
) {
    Box(modifier) {
        if (AnGuo.isAgreePrivacyPolicy()) field() else Text("$label: $value")
    }
}
