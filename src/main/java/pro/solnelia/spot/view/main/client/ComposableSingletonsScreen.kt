/*
 * Holds one composable lambda, created once, that draws the standard Delete icon with "Delete" as
 * its content description.
 */
package pro.solnelia.spot.view.main.client

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsScreen {
    internal val deleteIconLambda: @Composable () -> Unit = {
        Icon(Icons.Default.Delete, "Delete")
    }
}
