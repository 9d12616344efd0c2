/*
 * Renders a section title as bold 16sp text in the app's default font, then emits an empty 6dp box
 * as a gap before whatever the caller places next.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pro.solnelia.spot.ui.theme.defaultFont

@Composable
fun HawaiiHeader(title: String) {
    // The Row and the trailing Box are emitted as two sibling nodes, so the caller's layout
    // decides where they go; in a Column the gap falls below the title.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The Row and Column each wrap a single child, so they only anchor the text at top-start.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFont
            )
        }
    }
    // Spacer below the header
    Box(
        modifier = Modifier
            .padding(bottom = 6.dp)
            .fillMaxWidth()

    )
}
