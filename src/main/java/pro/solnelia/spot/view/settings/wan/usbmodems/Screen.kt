/*
 * Shows a settings page that lists two USB modems and leads to each one's detail page. Each card
 * sends its modem's index to the detail page by passing SettingsUSBModemRoute to onNavigate. The
 * back action goes unchanged to HawaiiScreen.
 */
package pro.solnelia.spot.view.settings.wan.usbmodems

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CellTower
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavKey

import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.custom.SettingsCard
import pro.solnelia.spot.component.custom.SettingsCardDivider
import pro.solnelia.spot.routing.SettingsUSBModemRoute

@Composable
fun SettingsUSBModemsScreen(onBack: () -> Unit, onNavigate: (NavKey) -> Unit) {
	HawaiiScreen("USB Modems", onBack, null) {
		HawaiiScrollable {
			HawaiiIsland {
				HawaiiHero("Modems", "Configure wireless connections to Internet.")
				// The click lambda is kept by remember with onNavigate as the key, so the card
				// gets the same lambda until the callback changes. Tapping it sends
				// SettingsUSBModemRoute(0).
				SettingsCard(
					icon = Icons.Default.CellTower,
					title = "Modem 0",
					description = "Wireless connection to internet",
					onClick = remember(onNavigate) { { onNavigate(SettingsUSBModemRoute(0)) } }
				)
				SettingsCardDivider()
				// This card differs from the first only in its title and in route index 1.
				SettingsCard(
					icon = Icons.Default.CellTower,
					title = "Modem 1",
					description = "Wireless connection to internet",
					onClick = remember(onNavigate) { { onNavigate(SettingsUSBModemRoute(1)) } }
				)
			}
		}
	}
}
