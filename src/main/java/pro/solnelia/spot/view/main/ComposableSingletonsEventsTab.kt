package pro.solnelia.spot.view.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import pro.solnelia.spot.component.common.KitHeader
import pro.solnelia.spot.component.common.KitLabel

/**
 * Held as object properties, so each lambda is created once and reused across recompositions.
 */
object ComposableSingletonsEventsTab {
    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$1511745868` : @Composable() (() -> Unit) =
        @Composable {
            KitHeader("Events", 0.dp)
            KitLabel("System events happened from boot")
        }

    internal val `lambda$1944497425`: @Composable() (() -> Unit) =
        @Composable { KitLabel("No events.") }
}
