/*
 * Renders a text header: a bold 16sp title above an 11sp description, optionally followed by a
 * fixed gap. The two rows and the gap are emitted straight into whatever layout calls this
 * function. How they stack therefore depends on the caller's container, not on this code.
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

/**
 * Passing bottom as false drops the trailing gap, leaving the space after the description to the
 * caller.
 */
@Composable
fun HawaiiHero(title: String, description: String, bottom: Boolean = true){
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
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

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 15sp line height on the 11sp description gives wrapped lines a little extra
            // room.
            Text(
                text = description,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFont,
                lineHeight = 15.sp
            )
        }
    }

    // Empty box used as bottom spacing below the hero
    if (bottom){
        // With no content, the box's height comes only from its 14dp bottom padding.
        Box(
            Modifier
                .padding(bottom = 14.dp)
                .fillMaxWidth()
        )
    }

}
