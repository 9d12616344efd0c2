/*
 * Renders caller-supplied text as a label at a fixed 14sp size and normal weight, using the
 * theme's default font family.
 */
package pro.solnelia.spot.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import pro.solnelia.spot.ui.theme.defaultFont

@Composable
fun HawaiiLabel(text: String) {
    Text(text = text,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFont
    )
}
