/*
 * Three text composables share one font family and differ only in size and weight: a bold 16 sp
 * header that fills the width, a 14 sp label whose weight the caller may pick, and an 11 sp small
 * line at normal weight.
 */
package pro.solnelia.spot.component.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.solnelia.spot.ui.theme.defaultFont

@Composable
fun KitHeader(text: String, bottom: Dp = 8.dp) {
    // Padding comes before fillMaxWidth, so the gap under the header is exactly the bottom value
    // (8 dp unless the caller passes another) and lies outside the text.
    Text(
        text = text,
        modifier = Modifier.padding(bottom = bottom).fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFont
    )
}

@Composable
fun KitLabel(
    text: String,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    Text(
        text = text,
        fontSize = 14.sp,
        fontWeight = fontWeight,
        fontFamily = defaultFont
    )
}

@Composable
fun KitSmall(text: String) {
    Text(
        text = text,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFont
    )
}
