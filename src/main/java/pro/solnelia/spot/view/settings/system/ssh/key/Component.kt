/*
 * Renders one SSH key entry as a single row: a fixed-width column of bold captions, a column
 * holding the label and a shortened key, a weighted spacer, and a tappable delete icon that calls
 * onDelete. A second composable draws a thin, padded, full-width line that can separate such
 * entries; the two share no state.
 */
package pro.solnelia.spot.view.settings.system.ssh.key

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
fun SSHKeyListItem(
    label: String,
    key: String,
    onDelete: () -> Unit,
) {
    Row(modifier = Modifier.padding(bottom = 4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The fixed 65dp width lines the values up in one column across items, and each caption
        // row sits beside the value row at the same position.
        Column(modifier = Modifier.width(65.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                KitLabel("Label", fontWeight = FontWeight.Bold)
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                KitLabel("Key", fontWeight = FontWeight.Bold)
            }
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                KitLabel(label)
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // At most 20 characters of the key are shown, so a 50-character key shows its
                // first 20 followed by " ...", while a key of 20 characters or fewer appears
                // unchanged.
                KitLabel(key.take(20) + if (key.length > 20) " ..." else "")
            }
        }
        // Empty weighted column pushes the delete icon to the end of the row
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        }
        // The whole column is the tap target, and tapping it calls onDelete directly.
        Column(
            modifier = Modifier.clickable(onClick = onDelete),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = "Delete"
            )
        }
    }
}

@Composable
fun SSHKeyListDivider() {
    // The divider's 4dp padding above and below adds to each item's own 4dp bottom padding.
    HorizontalDivider(
        modifier =
        Modifier
            .padding(top = 4.dp, bottom = 4.dp)
            .fillMaxWidth(),
        thickness = 1.dp,
        color = colorDivider,
    )
}
