/*
 * Holds the fixed events-tab content: a header that emits a KitHeader titled Events with 0.dp and
 * then a KitLabel description, plus a "No events." empty state.
 */
package pro.solnelia.spot.view.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.component.common.KitHeader
import pro.solnelia.spot.component.common.KitLabel

object ComposableSingletonsEventsTab {
    internal val headerLambda : @Composable() (() -> Unit) =
        @Composable {
            KitHeader("Events", 0.dp)
            KitLabel("System events happened from boot")
        }

    internal val noEventsLambda: @Composable() (() -> Unit) =
        @Composable { KitLabel("No events.") }
}
