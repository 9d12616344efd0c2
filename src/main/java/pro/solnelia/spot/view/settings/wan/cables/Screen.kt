/*
 * Shows the wired connections settings page as a scrollable screen with a single entry. Tapping
 * that entry passes a route for cable index 0 to the onNavigate callback, and the back action
 * calls onBack.
 */
package pro.solnelia.spot.view.settings.wan.cables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CellTower
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.custom.SettingsCard
import pro.solnelia.spot.routing.SettingsCableRoute

@Composable
fun SettingsCablesScreen(
    onBack: () -> Unit,
    onNavigate: (NavKey) -> Unit,
) = HawaiiScreen(
    title = "Cables",
    onBack = onBack,
) {
    HawaiiScrollable {
        HawaiiIsland {
            HawaiiHero(
                title = "Cables",
                description = "Configure wired connections to Internet.",
            )
            // This is the only cable entry, and its index is fixed at 0. Another cable would need
            // its own card carrying its own index.
            SettingsCard(
                icon = Icons.Default.CellTower,
                title = "Cable 0",
                description = "Wired connection to internet",
                onClick = { onNavigate(SettingsCableRoute(0)) },
            )
        }
    }
}
