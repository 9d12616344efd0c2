/*
 * Supplies two invisible vertical gaps, each an empty full-width box that draws nothing, one
 * larger than the other.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HawaiiDividerBig() {
    // An empty Box takes its height only from its padding, so this gap is 14dp tall and the one
    // below is 10dp.
    Box(modifier = Modifier
        .padding(bottom = 14.dp)
        .fillMaxWidth()
    )
}

@Composable
fun HawaiiDividerNormal() {
    Box(modifier = Modifier
        .padding(bottom = 10.dp)
        .fillMaxWidth()
    )
}
