/*
 * Stateless Jetpack Compose building blocks for a dashboard: a bold header, a clickable channel
 * row, a status card with an optional feature list, and a divider. Channel rows and cards both
 * place an empty weighted column before the status icon so that the icon sits at the row's right
 * edge. A Boolean status chooses the icon tint, and for cards also the icon itself. Nothing is
 * shared between the functions, so callers may stack them in any order.
 */
package pro.solnelia.spot.component.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Power
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.component.common.KitSmall
import pro.solnelia.spot.ui.theme.defaultFont

/**
 * The text fills the full width, and its 6dp bottom padding separates it from whatever the caller
 * places beneath it.
 */
@Composable
fun DashboardHeader(
    text: String
) {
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

/**
 * The whole row is the click target. Because onClick defaults to an empty lambda, a row with no
 * handler still accepts taps but does nothing.
 */
@Composable
fun DashboardChannel(
    title: String,
    provider: String,
    status: Boolean,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
    ) {
        // The fixed 100dp width keeps provider starting at the same offset in every channel row, so
        // stacked channels line up as columns.
        Column(
            modifier = Modifier
                .width(100.dp)
        ) {
            KitLabel(text = title)
        }
        Column() {
            KitLabel(text = provider)
        }
        // empty filler that pushes the status icon to the end of the row
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            
        }
        // The icon is always Power. Status changes only its tint: colorText1 when true, colorText2
        // when false.
        Column() {
            Icon(
                imageVector = Icons.Default.Power,
                contentDescription = "Status",
                tint = if (status) pro.solnelia.spot.ui.theme.colorText1 else pro.solnelia.spot.ui.theme.colorText2
            )
        }
    }
}

@Composable
fun DashboardCard(
    title: String ,
    status: Boolean,
    features: List<String> = emptyList()
) {
    Row() {
        Column() {
            Row() {
                KitLabel(text = title)
            }
            if (features.isNotEmpty()) {
                // Each feature gets its own row with a "+ " prefix, so ["Sync", "Backup"] renders
                // as "+ Sync" and "+ Backup" under the title.
                features.forEach {
                    Row() {
                        KitSmall(text = "+ $it")
                    }
                }
            }
        }
        // empty filler that pushes the status icon to the end of the row
        Column(
            modifier = Modifier
                .weight(1f)
        ) {

        }
        Column(
            modifier = Modifier
                .padding(top = 6.dp)
        ) {
            // Status selects both the shape and the tint: a colorText1 check when true, a
            // colorText2 close mark when false.
            Icon(
                imageVector = if (status) Icons.Default.Check else Icons.Default.Close,
                contentDescription = "Status",
                tint = if (status) pro.solnelia.spot.ui.theme.colorText1 else pro.solnelia.spot.ui.theme.colorText2
            )
        }
    }
}

@Composable
fun DashboardChannelDivider() {
    // The 6dp padding above and below surrounds the 1dp line with 13dp of vertical space in total.
    HorizontalDivider(
        modifier = Modifier
            .padding(top = 6.dp, bottom = 6.dp)
            .fillMaxWidth(),
        thickness = 1.dp,
        color = pro.solnelia.spot.ui.theme.colorDivider
    )
}
