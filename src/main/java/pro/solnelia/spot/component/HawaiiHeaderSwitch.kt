/*
 * Draws a header row with a bold title on the left and optional controls on the right: a switch
 * when toggle is set and a refresh icon when restart is set. An empty weighted column takes the
 * leftover width, so the controls sit at the row's end. The composable keeps no state: the caller
 * passes current values and gets changes back through onToggle and onRestart.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.solnelia.spot.component.common.KitSwitchColors
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.ui.theme.colorText2
import pro.solnelia.spot.ui.theme.defaultFont

/**
 * Shared no-op defaults let callers leave out either handler.
 */
private val EmptyVoidHandler = {}
private val EmptyBooleanHandler: (Boolean) -> Unit = {}

@Composable
fun HawaiiHeaderSwitch(
    title: String,
    toggle: Boolean = false,
    toggleValue: Boolean = false,
    onToggle: (Boolean) -> Unit = EmptyBooleanHandler,
    restart: Boolean = false,
    restartValue: Boolean = false,
    onRestart: () -> Unit = EmptyVoidHandler,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns children to the top, so this padding shifts the title down beside the
        // controls.
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFont,
            )
        }
        // Spacer column pushing the controls to the end of the row
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {}
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With both flags set, the switch and icon stack vertically in this column; with
            // neither, the column is empty.
            if (toggle) {
                // The switch shows toggleValue only, so it moves only when onToggle leads the
                // caller to pass a new value.
                Switch(
                    checked = toggleValue,
                    onCheckedChange = onToggle,
                    colors = KitSwitchColors()
                )
            }
            if (restart) {
                // Padding comes before clickable, so the 10.dp gap above the icon is also
                // tappable; restartValue changes only the tint.
                Icon(
                    imageVector = Icons.Default.Refresh,
                    contentDescription = "Restart",
                    modifier = Modifier.padding(top=10.dp).clickable(onClick = onRestart),
                    tint = if (restartValue) colorText1 else colorText2
                )
            }
        }
    }
}
