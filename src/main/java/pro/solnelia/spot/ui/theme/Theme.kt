package pro.solnelia.spot.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import pro.solnelia.spot.R

/** Background of every screen and of the system bars. */
val colorScreen = Color(0xFFF2F4F7)

/** Background of the rounded panels (islands) and text fields. */
val colorPanel = Color(0xFFFFFFFF)

/** Accent: active icons and switches, confirm buttons, the app's title. */
val colorText1 = Color(0xFF1565C0)

/** Secondary tint: inactive icons and hints. */
val colorText2 = Color(0xFF78909C)

val colorDivider = Color(0xFFE0E4EA)

val defaultFont = FontFamily(
    Font(R.font.magistral, FontWeight.Normal),
    Font(R.font.magistral_light, FontWeight.Light),
    Font(R.font.magistral_medium, FontWeight.Medium),
    Font(R.font.magistral_bold, FontWeight.Bold),
    Font(R.font.magistral_bold_italic, FontWeight.Bold, FontStyle.Italic),
)

@Composable
fun DreamTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorText1,
            background = colorScreen,
            surface = colorScreen,
        ),
        content = content
    )
}
