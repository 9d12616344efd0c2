/*
 * Renders one entry of a provider list as a row and supplies the divider drawn between such rows.
 * The row shows a fixed-width column of bold captions, a column of the matching values, a flexible
 * spacer, and a delete icon that calls the caller's callback when tapped. Neither composable holds
 * state: every value and the delete action come from the caller.
 */
package pro.solnelia.spot.view.settings.gap.xray.provider.xray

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

/**
 * Draws an entry whose three captions pair with their values by position. Keep the caption column
 * and the value column in the same order when adding or removing a field.
 */
@Composable
fun ProviderXrayListItem(label: String, filter: String, data: String, onDelete: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed 65.dp width makes every item's values start at the same horizontal offset, so
        // the values line up down the list.
        Column(
            modifier = Modifier
                .width(65.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                KitLabel(text = "Label", fontWeight = FontWeight.Bold)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                KitLabel(text = "Filter", fontWeight = FontWeight.Bold)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                KitLabel(text = "Data", fontWeight = FontWeight.Bold)
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                KitLabel(text = label)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // An empty filter is shown as "-" so that its row is not left blank.
                KitLabel(text = filter.ifEmpty { "-" })
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Long data is cut to its first 25 characters plus " ...". For example, 30
                // characters show 25 plus " ...", while exactly 25 characters show unchanged.
                KitLabel(text = data.take(25) + if (data.length > 25) " ..." else "")
            }
        }
        // This empty column with weight 1f absorbs all leftover width, which pushes the delete
        // icon to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {}
        // Only the icon column is clickable. A tap calls onDelete directly, with no confirmation
        // step here.
        Column(
            modifier = Modifier
                .clickable(
                    onClick = onDelete,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = "Delete",
            )
        }
    }
}

/**
 * A full-width 1.dp line with 4.dp of space above and below it, placed between list items.
 */
@Composable
fun ProviderXrayListDivider() {
    HorizontalDivider(
        modifier = Modifier
            .padding(top = 4.dp, bottom = 4.dp)
            .fillMaxWidth(),
        thickness = 1.dp,
        color = colorDivider
    )
}
