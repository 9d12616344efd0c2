/*
 * Renders one entry of a Tor provider list as a row of three parts: a fixed-width column of bold
 * headings, a column holding the label and a shortened fingerprint, and a delete icon pushed to
 * the far end by a weighted empty spacer. The row holds no state, and tapping the icon only calls
 * the onDelete callback it was given. A separate composable draws a thin full-width divider,
 * padded above and below, for placing between entries.
 */
package pro.solnelia.spot.view.settings.gap.xray.provider.tor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.ui.theme.colorDivider

@Composable
fun ProviderTorListItem(label: String, fingerprint: String, onDelete: () -> Unit) {
    return Row(
        modifier = Modifier
            .padding(
                bottom = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The fixed 110dp width makes the values column start at the same position in every entry,
        // since each entry draws the same headings.
        Column(modifier = Modifier.width(110.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                KitLabel("Label", fontWeight = FontWeight.Bold)
            }
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                KitLabel("Fingerprint", fontWeight = FontWeight.Bold)
            }
        }

        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                KitLabel(label)
            }
            // For example, a 40-character fingerprint shows its first 25 characters followed by "
            // ...", while one of 25 or fewer characters appears unchanged with no suffix.
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // Long fingerprints are shortened to 25 characters
                KitLabel(fingerprint
                    .take(25) + if (fingerprint.length > 25) " ..." else "")
            }
        }
        // This empty column has a weight of 1, so it takes all the width left over and pushes the
        // delete icon to the row's right end.
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            }
        // The whole icon column is the tap target, and a tap calls onDelete at once with no
        // confirmation step here.
        Column(modifier = Modifier.clickable(onClick = onDelete),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Icon(imageVector = Icons.Default.Delete, contentDescription = "Delete")
        }
    }
}

@Composable
fun ProviderTorListDivider() {
    // The 4dp padding above and below adds to the 4dp bottom padding that each entry already has.
    HorizontalDivider(
        modifier = Modifier
            .padding(
                top = 4.dp,
                bottom = 4.dp
            )
            .fillMaxWidth(),
        thickness = 1.dp,
        color = colorDivider
    )
}
