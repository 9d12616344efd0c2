/*
 * Draws the pieces of a client list. ClientHeader draws a bold section title, ClientCard draws one
 * clickable client row, and ClientDivider draws a thin separator line. None of the three keeps any
 * state: each reads only its parameters and theme values, so the caller decides their order on
 * screen. Inside ClientCard, the online flag decides the spacing, the label style and the icon
 * tint.
 */
package pro.solnelia.spot.component.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.component.common.KitSmall
import pro.solnelia.spot.ui.theme.colorDivider
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.ui.theme.colorText2
import pro.solnelia.spot.ui.theme.defaultFont

/**
 * Renders the text bold at 16sp across the full width, with a 6dp gap below it before the first
 * card.
 */
@Composable
fun ClientHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(bottom = 6.dp)
            .fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFont
    )
}

@Composable
fun ClientCard(
    title: String,
    direct: Boolean,
    features: List<String>,
    online: Boolean,
    onClick: () -> Unit = {}
) {
    // The padding depends on the online flag: an online card gets 0dp on top and 4dp below, an
    // offline card 2dp on top and nothing below. Because clickable comes after padding, the
    // padding lies outside the clickable area.
    Row(
        modifier = Modifier
            .padding(top = if (online) 0.dp else 2.dp, bottom = if (online) 4.dp else 0.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                KitLabel(title)
            }

            // Badges appear only when the client is online; an offline client shows its features
            // as plain small text instead.
            if (online) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Direct wins over features: a direct client shows a single "Direct" badge and
                    // none of its features.
                    if (direct) {
                        Badge(
                            modifier = Modifier.padding(end = 2.dp),
                            containerColor = colorText1,
                            contentColor = Color.White,
                            content = { Text("Direct", modifier = Modifier.padding(2.dp)) }
                        )
                    } else {
                        // A non-direct client with an empty feature list falls back to one "Mesh"
                        // badge. Otherwise it gets one badge per feature, with only the first
                        // character uppercased, so ["relay", "ipv6"] gives "Relay" and "Ipv6".
                        if (features.isEmpty()) {
                            Badge(
                                modifier = Modifier.padding(end = 2.dp),
                                containerColor = colorText1,
                                contentColor = Color.White,
                                content = { Text("Mesh", modifier = Modifier.padding(2.dp)) }
                            )
                        } else {
                            features.forEach {
                                Badge(
                                    modifier = Modifier.padding(end = 2.dp),
                                    containerColor = colorText1,
                                    contentColor = Color.White,
                                    content = {
                                        Text(
                                            it.replaceFirstChar { c -> c.uppercase() },
                                            modifier = Modifier.padding(2.dp)
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            } else {
                // The row is moved up 4dp to sit closer to the title. With an empty feature list
                // this row draws nothing.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.offset(y = (-4).dp)
                ) {
                    features.forEach {
                        KitSmall(it.replaceFirstChar { c -> c.uppercase() })
                    }
                }
            }
        }
        // This empty weighted column takes all the leftover width, which pushes the status icon to
        // the right edge.
        Column(modifier = Modifier.weight(1f)) {}
        Column {
            // The tint is the only status cue that works in both states: colorText1 when online,
            // colorText2 when offline.
            Icon(
                imageVector = Icons.Default.Wifi,
                contentDescription = "Status",
                modifier = Modifier
                    .padding(top = 4.dp),
                tint = if (online) colorText1 else colorText2
            )
        }

    }
}

/**
 * Draws a full-width 1dp line with 6dp of space above and below, for use between cards.
 */
@Composable
fun ClientDivider() {
    HorizontalDivider(
        modifier = Modifier
            .padding(top = 6.dp, bottom = 6.dp)
            .fillMaxWidth(),
        thickness = 1.dp,
        color = colorDivider
    )
}
