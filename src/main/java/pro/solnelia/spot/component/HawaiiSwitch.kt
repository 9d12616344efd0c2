/*
 * Renders a settings row with a title and a smaller description stacked on the left and a Switch
 * at the far right. The composable keeps no state of its own: the Switch shows the caller's value
 * and passes each toggle to onChange, so the caller must feed the new value back for the switch to
 * move. Colors come from KitSwitchColors.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.solnelia.spot.component.common.KitSwitchColors
import pro.solnelia.spot.ui.theme.defaultFont

@Composable
fun HawaiiSwitch(
    title: String,
    description: String,
    value: Boolean,
    onChange: (Boolean) -> Unit
) {
    // Top alignment lines up the top of the text column with the top of the Switch rather than
    // centering them.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.padding(top = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This -2dp offset cancels the Column's 2dp top padding, so the title is drawn flush
            // with the row's top.
            Row(
                modifier = Modifier.offset(x = 0.dp, y = -2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = defaultFont
                )
            }
            // Offset only shifts drawing, not measured size. The description is drawn 8dp closer
            // to the title, but the column still reserves its full height, leaving that space
            // below.
            Row(
                modifier = Modifier.offset(x = 0.dp, y = -8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = description,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = defaultFont
                )
            }
        }
        // Empty filler that takes the remaining width, pushing the switch to the end
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The switch is controlled: checked always mirrors value, and taps are forwarded
            // unchanged to onChange.
            Switch(
                checked = value,
                onCheckedChange = onChange,
                colors = KitSwitchColors()
            )
        }
    }
}
