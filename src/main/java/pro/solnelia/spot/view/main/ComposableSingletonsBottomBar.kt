/*
 * Holds the composable pieces of four bottom navigation items (dashboard, clients, events, system)
 * as stored lambdas, so every caller gets one shared instance of each. Dashboard and clients pair
 * an empty BoxScope badge with their icon inside a BadgedBox, giving a ready badged icon plus a
 * label. Events and system instead offer a RowScope badge that shows "!", with separate icon and
 * label lambdas for a caller to put together. All labels use the theme's defaultFont.
 */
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
    internal val dashboardBadgeLambda : @Composable() (BoxScope.() -> Unit) =
        @Composable {
        }
    /**
     * The icon slot has a BoxScope receiver, so it can be passed directly as BadgedBox content.
     */
    internal val dashboardIconLambda : @Composable() ( BoxScope.() -> Unit) =
        @Composable {
            Icon(
                Icons.Default.Dashboard,
                contentDescription = "Dashboard",
            )
        }

    /**
     * Combines the empty badge with the dashboard icon; since the badge lambda emits nothing,
     * nothing is drawn over the icon.
     */
    internal val dashboardBadgedIconLambda : @Composable() (() -> Unit) =
        @Composable {
            BadgedBox(
                badge = dashboardBadgeLambda,
                content = dashboardIconLambda,
            )
        }

    /**
     * The label is fixed text in the app's defaultFont from the theme.
     */
    internal val dashboardLabelLambda: @Composable() (() -> Unit) =
        @Composable {
            Text(
                text = "Dashboard",
                fontFamily = defaultFont,
            )
        }

    // Clients
    // Empty badge slot
    internal val clientsBadgeLambda : @Composable() (BoxScope.() -> Unit) =
        @Composable {
        }

    internal val clientsIconLambda : @Composable() ( BoxScope.() -> Unit) =
        @Composable {
            Icon(
                Icons.Default.Groups,
                contentDescription = "Clients",
            )
        }

    /**
     * Same pairing as the dashboard: the empty clients badge over the Groups icon.
     */
    internal val clientsBadgedIconLambda : @Composable() (() -> Unit) =
        @Composable {
            BadgedBox(
                badge = clientsBadgeLambda,
                content = clientsIconLambda,
            )
        }

    internal val clientsLabelLambda: @Composable() (() -> Unit) =
        @Composable {
            Text(
                text = "Clients",
                fontFamily = defaultFont,
            )
        }

    // Events
    // Badge content
    internal val eventsBadgeLambda : @Composable() (RowScope.() -> Unit) =
        @Composable {
            // The RowScope receiver matches badge row content, and the "!" is a fixed marker that
            // carries no count.
            Text("!")
        }

    /**
     * This icon has no badged wrapper in this object, so a caller has to place it and the badge
     * together itself.
     */
    internal val eventsIconLambda : @Composable() (BoxScope.() -> Unit) =
        @Composable {
            Icon(
                Icons.Default.Notifications,
                contentDescription = "Events",
            )
        }

    internal val eventsLabelLambda: @Composable() (() -> Unit) =
        @Composable {
            Text(
                text = "Events",
                fontFamily = defaultFont,
            )
        }

    // System/Metrics
    // Badge content
    internal val systemBadgeLambda : @Composable() (RowScope.() -> Unit) =
        @Composable {
            Text("!")
        }

    /**
     * The icon's content description reads Metrics, while the label below reads System.
     */
    internal val systemIconLambda : @Composable() (BoxScope.() -> Unit) =
        @Composable {
            Icon(
                Icons.Default.Speed,
                contentDescription = "Metrics",
            )
        }

    internal val systemLabelLambda: @Composable() (() -> Unit) =
        @Composable {
            Text(
                text = "System",
                fontFamily = defaultFont,
            )
        }
}
