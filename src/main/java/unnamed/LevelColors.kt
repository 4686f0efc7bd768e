/*
 * The app's one palette: the level, slope and records tabs, the top and bottom bars and the account tab all
 * read it. levelPalette() gives the light or dark set.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class LevelColors(
    val accent: Color,
    val accentContainer: Color,
    val onAccentContainer: Color,
    val onAccent: Color,
    val primary: Color,
    val border: Color,
    val surface: Color,
    val chipSurface: Color,
    val tileSurface: Color,
    val barSurface: Color,
    val background: Color,
    val safeSurface: Color,
    val safeText: Color,
    val badgeSurface: Color,
    val badgeText: Color,
    val mutedText: Color,
    val primaryText: Color,
    val secondaryText: Color,
    val warningSurface: Color,
    val warningText: Color,
    val bannerSurface: Color,
    val bannerOutline: Color,
    val bannerTitle: Color,
    val bannerBody: Color,
    val sampleBadge: Color,
)

private val LightLevelColors = LevelColors(
    accent = Color(0xFF1E6FD9),
    accentContainer = Color(0xFFDCE8FB),
    onAccentContainer = Color(0xFF0B3D7A),
    onAccent = Color.White,
    primary = Color(0xFF16325C),
    border = Color(0xFFD3DAE3),
    surface = Color(0xFFFFFFFF),
    chipSurface = Color(0xFFEEF1F5),
    tileSurface = Color(0xFFF4F6F9),
    barSurface = Color(0xFFFAFBFC),
    background = Color(0xFFF2F4F7),
    safeSurface = Color(0xFFDDF3E4),
    safeText = Color(0xFF1B7A3D),
    badgeSurface = Color(0xFFFFE7B8),
    badgeText = Color(0xFF7A4B00),
    mutedText = Color(0xFF7A8594),
    primaryText = Color(0xFF1A2230),
    secondaryText = Color(0xFF4E5A6B),
    warningSurface = Color(0xFFFDE3DC),
    warningText = Color(0xFFB3361B),
    bannerSurface = Color(0xFFFFF4E0),
    bannerOutline = Color(0xFFF2C879),
    bannerTitle = Color(0xFF6B3F00),
    bannerBody = Color(0xFF8A6326),
    sampleBadge = Color(0xFFE3E0F7),
)

private val DarkLevelColors = LevelColors(
    accent = Color(0xFF5B9BF0),
    accentContainer = Color(0xFF1D3557),
    onAccentContainer = Color(0xFFD6E4FA),
    onAccent = Color(0xFF0A1A30),
    primary = Color(0xFF9CC2F7),
    border = Color(0xFF2F3845),
    surface = Color(0xFF1B2129),
    chipSurface = Color(0xFF262E38),
    tileSurface = Color(0xFF222A33),
    barSurface = Color(0xFF161B22),
    background = Color(0xFF11151B),
    safeSurface = Color(0xFF173A25),
    safeText = Color(0xFF7DDB9C),
    badgeSurface = Color(0xFF4A3610),
    badgeText = Color(0xFFFFD58A),
    mutedText = Color(0xFF8B96A5),
    primaryText = Color(0xFFE8EDF3),
    secondaryText = Color(0xFFB4BECB),
    warningSurface = Color(0xFF4A2219),
    warningText = Color(0xFFFF9E85),
    bannerSurface = Color(0xFF3A2C12),
    bannerOutline = Color(0xFF7A5B22),
    bannerTitle = Color(0xFFFFD58A),
    bannerBody = Color(0xFFE2C48D),
    sampleBadge = Color(0xFF35305A),
)

@Composable
fun levelPalette(): LevelColors = if (isSystemInDarkTheme()) DarkLevelColors else LightLevelColors
