/*
 * The outlined text field colours of the level and records tabs, taken from the palette.
 */
package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable

/**
 * Focus turns the border and label to the accent, which the cursor also uses. Text and container
 * stay primaryText and surface in both states, and placeholders are muted either way. Every colour
 * not passed here keeps its OutlinedTextFieldDefaults value.
 */
@Composable
fun reportFieldColors(colors: LevelColors): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = colors.primaryText,
    unfocusedTextColor = colors.primaryText,
    focusedContainerColor = colors.surface,
    unfocusedContainerColor = colors.surface,
    cursorColor = colors.accent,
    focusedBorderColor = colors.accent,
    unfocusedBorderColor = colors.border,
    focusedLabelColor = colors.accent,
    unfocusedLabelColor = colors.secondaryText,
    focusedPlaceholderColor = colors.mutedText,
    unfocusedPlaceholderColor = colors.mutedText,
)
