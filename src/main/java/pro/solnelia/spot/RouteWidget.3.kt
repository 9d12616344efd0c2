package pro.solnelia.spot

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider
import pro.solnelia.spot.ui.theme.colorText1

@Composable
fun SpacerVertical() {
    Spacer(modifier = GlanceModifier.height(8.dp))
}

@Composable
fun SpacerHorizontal() {
    Spacer(modifier = GlanceModifier.width(8.dp))
}

/**
 * Filled style: the background carries the state, colorText1 when active and light gray otherwise,
 * while the label stays white.
 */
@Composable
fun Action1(text: String, active: Boolean, onClick: () -> Unit) {
    Button(
        text = text,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor =
                ColorProvider(if (active) colorText1 else Color.LightGray),
            contentColor = ColorProvider(Color.White)
        ),
        modifier = GlanceModifier
            .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
    )
}

/**
 * Outlined-looking counterpart of Action1: the white background is fixed and only the label colour
 * shows whether it is active.
 */
@Composable
fun Action2(text: String, active: Boolean, onClick: () -> Unit) {
    Button(
        text = text,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorProvider(Color.White),
            contentColor = ColorProvider(if (active) colorText1 else Color.LightGray),
        ),
        modifier = GlanceModifier
            .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
    )
}
