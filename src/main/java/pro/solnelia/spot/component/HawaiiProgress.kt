/*
 * Shows a 28dp circular spinner tinted colorText1 beside a KitLabel, both top-aligned in a
 * full-width row. The label is the step text with only its first character uppercased.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.ui.theme.colorText1

@Composable
fun HawaiiProgress(step: String) {
    // Starts as the raw step, so an empty string reaches KitLabel unchanged.
    var label = step
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The 10dp end padding separates the spinner from the label.
        Column(modifier = Modifier.padding(end = 10.dp)) {
            CircularProgressIndicator(
                modifier = Modifier.width(28.dp).height(28.dp),
                color = colorText1
            )
        }
        Column() {
            // Capitalize the first letter of the step name
            if (step.isNotEmpty()) {
                // For example, "loading data" becomes "Loading data", and later characters keep
                // their case.
                label = step[0].toString().uppercase() + step.substring(1)
            }
            KitLabel(label)
        }
    }
}
