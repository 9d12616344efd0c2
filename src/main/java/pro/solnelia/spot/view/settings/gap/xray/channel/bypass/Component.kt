package pro.solnelia.spot.view.settings.gap.xray.channel.bypass

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.view.settings.gap.xray.channel.anonymous.ChannelAnonymousListDivider

/**
 * Shows one channel as two columns whose rows pair up, so each label row must stay in the same
 * order as its value row.
 */
@Composable
fun ChannelBypassListItem(label: String, providerXray: String, onDelete: () -> Unit) {
    Row(
        modifier = Modifier.padding(bottom = 4.dp),
    ) {
        // A fixed width keeps the value column at the same offset in every item, whatever the
        // label text.
        Column(
            modifier = Modifier.width(125.dp),
        ) {
            Row {
                KitLabel(text = "Label", fontWeight = FontWeight.Bold)
            }
            Row {
                KitLabel(text = "Provider Xray", fontWeight = FontWeight.Bold)
            }
        }
        Column {
            Row {
                KitLabel(text = label)
            }
            Row {
                KitLabel(text = providerXray)
            }
        }
        // Fills the remaining width so the delete icon sits at the end
        Column(
            modifier = Modifier.weight(1f)
        ) {

        }
        // Only the icon calls onDelete; taps elsewhere on the row do nothing.
        Column(
            modifier = Modifier.clickable(onClick = onDelete)
        ) {
            Icon(Icons.Default.Delete, "Delete")
        }
    }
}

/** The same divider as between anonymous channels. */
@Composable
fun ChannelBypassListDivider() = ChannelAnonymousListDivider()
