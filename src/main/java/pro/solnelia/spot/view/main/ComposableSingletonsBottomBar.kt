package pro.solnelia.spot.view.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import pro.solnelia.spot.ui.theme.defaultFont

/**
 * Bottom nav items.
 */
object ComposableSingletonsBottomBar {
    // Dashboard
    // Empty badge slot
    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$-1919148387` : @Composable() (BoxScope.() -> Unit) =
        @Composable {
        }
    /**
     * Takes a BoxScope receiver because it is passed as BadgedBox content, which expects that
     * receiver type.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$669689307` : @Composable() ( BoxScope.() -> Unit) =
        @Composable {
            // contentDescription is what screen readers announce for the icon; here it matches the
            // tab label.
            Icon(
                Icons.Default.Dashboard,
                contentDescription = "Dashboard",
            )
        }

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$877448725` : @Composable() (() -> Unit) =
        @Composable {
            // The empty badge lambda keeps the same BadgedBox structure as the badged tabs while
            // drawing no badge.
            BadgedBox(
                badge = `lambda$-1919148387`,
                content = `lambda$669689307`,
            )
        }

    internal val `lambda$-346622120`: @Composable() (() -> Unit) =
        @Composable {
            // Tab labels set defaultFont explicitly; the "!" badge texts keep Text's default font.
            Text(
                text = "Dashboard",
                fontFamily = defaultFont,
            )
        }

    // Clients
    // Empty badge slot
    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$-558876666` : @Composable() (BoxScope.() -> Unit) =
        @Composable {
        }

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$528082884` : @Composable() ( BoxScope.() -> Unit) =
        @Composable {
            Icon(
                Icons.Default.Groups,
                contentDescription = "Clients",
            )
        }

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$-1678579330` : @Composable() (() -> Unit) =
        @Composable {
            BadgedBox(
                badge = `lambda$-558876666`,
                content = `lambda$528082884`,
            )
        }

    internal val `lambda$-1189622271`: @Composable() (() -> Unit) =
        @Composable {
            Text(
                text = "Clients",
                fontFamily = defaultFont,
            )
        }

    // Events
    // Badge content
    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$-76757682` : @Composable() (RowScope.() -> Unit) =
        @Composable {
            // The RowScope receiver fits the Material3 Badge content slot, so it cannot be passed
            // directly as BadgedBox's BoxScope badge.
            Text("!")
        }

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$-1128923357` : @Composable() (BoxScope.() -> Unit) =
        @Composable {
            Icon(
                Icons.Default.Notifications,
                contentDescription = "Events",
            )
        }

    internal val `lambda$1448338784`: @Composable() (() -> Unit) =
        @Composable {
            Text(
                text = "Events",
                fontFamily = defaultFont,
            )
        }

    // System/Metrics
    // Badge content
    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$-1733763923` : @Composable() (RowScope.() -> Unit) =
        @Composable {
            // Same RowScope badge text as the Events tab.
            Text("!")
        }

    @Suppress("ktlint:standard:backing-property-naming")
    internal val `lambda$1509037698` : @Composable() (BoxScope.() -> Unit) =
        @Composable {
            Icon(
                Icons.Default.Speed,
                contentDescription = "Metrics",
            )
        }

    internal val `lambda$-208667457`: @Composable() (() -> Unit) =
        @Composable {
            // The label says System while the icon's contentDescription says Metrics; change both
            // together if renaming the tab.
            Text(
                text = "System",
                fontFamily = defaultFont,
            )
        }
}
