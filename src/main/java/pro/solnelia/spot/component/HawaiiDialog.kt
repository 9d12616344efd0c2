/*
 * Shows caller content inside an island-styled dialog, followed by a large divider and a confirm
 * button labelled Add.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

@Composable
public fun HawaiiDialog(
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) = Dialog(onDismiss) {
    HawaiiIsland {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
            HawaiiDividerBig()
            // onAction is only wired to this button and the dialog does not close itself, so
            // hiding it after confirming is left to the caller's state.
            HawaiiButtonConfirm(title = "Add", onClick = onAction)
        }
    }
}
