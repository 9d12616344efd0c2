/*
 * Builds the pieces of a metrics panel: it reuses the dashboard's header and channel divider, and
 * lays out title and value pairs and tappable bold actions in the theme's accent colour and font.
 */
package pro.solnelia.spot.component.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.ui.theme.defaultFont

@Composable
fun MetricsHeader(title: String) = DashboardHeader(title)

/** A metric: its title in a fixed-width column, so the values of stacked cards line up. */
@Composable
fun MetricsCard(title: String, value: String) {
    Row {
        // The 140 dp width holds even for a short title, so every value starts 140 dp from the
        // row's start and stacked cards line up.
        Column(modifier = Modifier.width(140.dp)) {
            KitLabel(text = title)
        }
        Column {
            KitLabel(text = value)
        }
    }
}

/** A tappable action, drawn as bold accent text with `padding` above it. */
@Composable
fun MetricsAction(title: String, padding: Dp = 6.dp, onClick: () -> Unit) {
    // clickable comes after padding and fillMaxWidth, so the tap target is the full row width
    // below the top gap, and the gap itself takes no taps.
    Row(
        modifier = Modifier
            .padding(top = padding)
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        // The 4 dp above and below sit inside the clickable row, so they add 8 dp to the tappable
        // height beyond the text itself.
        Text(
            text = title,
            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFont,
            color = colorText1
        )
    }
}

/**
 * Same divider as between dashboard channels, so both panels look alike.
 */
@Composable
fun MetricsDivider() = DashboardChannelDivider()
