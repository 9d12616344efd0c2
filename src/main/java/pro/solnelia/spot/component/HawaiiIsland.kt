/*
 * Wraps any composable content in a full-width rounded panel filled with the theme's panel color,
 * stacking the content's children top to bottom from the start edge.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.ui.theme.colorPanel

@Composable
fun HawaiiIsland(content: @Composable () -> Unit){
    // Background comes before padding, so the 16dp-rounded colored shape spans the 12dp inset and
    // the content sits inside it.
    Column(
        modifier = Modifier
            .background(colorPanel, RoundedCornerShape(16.dp))
            .padding(12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}
