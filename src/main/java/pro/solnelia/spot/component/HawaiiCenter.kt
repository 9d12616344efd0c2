/*
 * Wraps content in a full-width row that centers its children horizontally and aligns them to the
 * top, so any number of children are grouped in the middle.
 */
package pro.solnelia.spot.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
public fun HawaiiCenter(
    content: @Composable () -> Unit
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top
) { content() }
