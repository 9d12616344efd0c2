/*
 * Renders the settings hub as a Compose screen driven by the uiState flow of
 * SettingsStatusViewModel. Each time the lifecycle resumes, the screen asks the view model to
 * reload, then redraws from whatever state the flow holds. Loading shows nothing inside the screen
 * frame, Error shows a stub, and Success shows a scrollable column of grouped islands of cards.
 * Each card either navigates by passing a route key to onNavigate or calls a view-model start,
 * stop or restart method. The choice between start and stop comes from the status values carried
 * by the current Success state.
 */
package pro.solnelia.spot.view.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CellTower
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Lan
import androidx.compose.material.icons.filled.Merge
import androidx.compose.material.icons.filled.MiscellaneousServices
import androidx.compose.material.icons.filled.PrivateConnectivity
import androidx.compose.material.icons.filled.Router
import androidx.compose.material.icons.filled.Rule
import androidx.compose.material.icons.filled.VpnLock
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation3.runtime.NavKey
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.custom.SettingsCard
import pro.solnelia.spot.component.custom.SettingsCardDivider
import pro.solnelia.spot.component.custom.SettingsHeader
import pro.solnelia.spot.routing.SettingsCablesRoute
import pro.solnelia.spot.routing.SettingsDHCPRoute
import pro.solnelia.spot.routing.SettingsDNSRoute
import pro.solnelia.spot.routing.SettingsFirewallRoute
import pro.solnelia.spot.routing.SettingsI2PRoute
import pro.solnelia.spot.routing.SettingsNTPRoute
import pro.solnelia.spot.routing.SettingsRoutingRoute
import pro.solnelia.spot.routing.SettingsSSHRoute
import pro.solnelia.spot.routing.SettingsTorRoute
import pro.solnelia.spot.routing.SettingsTunToSocksRoute
import pro.solnelia.spot.routing.SettingsUSBModemsRoute
import pro.solnelia.spot.routing.SettingsWiFiRoute
import pro.solnelia.spot.routing.SettingsXrayRoute
import pro.solnelia.spot.routing.SettingsYggdrasilRoute
import pro.solnelia.spot.viewmodel.settings.SettingsStatusViewModel
import pro.solnelia.spot.viewmodel.settings.UiState

/**
 * Takes the view model plus two callbacks supplied by the caller: onBack goes to the screen frame,
 * and onNavigate receives one of the settings route objects when a card body is tapped.
 */
@Composable
fun SettingsMainScreen(
    viewModel: SettingsStatusViewModel,
    onBack: () -> Unit,
    onNavigate: (NavKey) -> Unit
) {
    // The reload runs each time the owning lifecycle reaches the resumed state, including the
    // first display, so statuses are fetched again whenever the screen comes back to the
    // foreground rather than only once.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.reload() }
    // collectAsState recomposes this function on every new emission of uiState, and the delegated
    // read always yields the latest value.
    val state by viewModel.uiState.collectAsState()
    HawaiiScreen("Settings", onBack) {
        // Copying the delegated state into a local val is what lets the Success branch smart-cast
        // and read result.state, since a delegated property cannot be smart-cast directly.
        when (val result = state) {
            is UiState.Loading -> {}
            is UiState.Error -> HawaiiStub()
            is UiState.Success -> {
                // All islands sit in one scrollable container, so adding cards or groups only
                // lengthens the scroll area.
                HawaiiScrollable {
                    HawaiiIsland {
                        SettingsHeader("LAN")
                        // Wi-Fi is the only card given a restart status and restart action instead
                        // of a power toggle, so it can be restarted from here but not switched
                        // off.
                        SettingsCard(
                            icon = Icons.Default.Wifi,
                            title = "Wi-Fi",
                            description = "Hotspot configuration",
                            onClick = { onNavigate(SettingsWiFiRoute) },
                            restartStatus = result.state.wifi,
                            onRestart = { viewModel.wifiRestart() }
                        )
                    }
                    // A spacer goes between each pair of islands, and none follows the last
                    // island.
                    HawaiiSpacer()
                    HawaiiIsland {
                        SettingsHeader("WAN")
                        // The WAN cards pass no status or action, so they only navigate to their
                        // detail screens.
                        SettingsCard(
                            icon = Icons.Default.CellTower,
                            title = "USB Modem",
                            description = "Wireless connection to internet",
                            onClick = { onNavigate(SettingsUSBModemsRoute) },
                        )
                        // Dividers separate cards within an island, and none appears before the
                        // first card or after the last one.
                        SettingsCardDivider()
                        SettingsCard(
                            icon = Icons.Default.Lan,
                            title = "Ethernet",
                            description = "Wired connection to internet",
                            onClick = { onNavigate(SettingsCablesRoute) },
                        )
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        SettingsHeader("System")
                        // None of the System cards take a status or an action, so routing,
                        // firewall and SSH changes can only be made on their own screens.
                        SettingsCard(
                            icon = Icons.Default.Router,
                            title = "Routing",
                            description = "WAN communication policy",
                            onClick = { onNavigate(SettingsRoutingRoute) }
                        )
                        SettingsCardDivider()
                        SettingsCard(
                            icon = Icons.Default.Rule,
                            title = "Firewall",
                            description = "Network communication permissions",
                            onClick = { onNavigate(SettingsFirewallRoute) }
                        )
                        SettingsCardDivider()
                        SettingsCard(
                            icon = Icons.Default.Key,
                            title = "SSH",
                            description = "Access to router internals",
                            onClick = { onNavigate(SettingsSSHRoute) }
                        )
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        SettingsHeader("Services")
                        // Power cards choose their action from the status they display. For
                        // example, if dhcp is true, a tap calls dhcpStop, and if it is false, a
                        // tap calls dhcpStart. The lambda reads the value from the result captured
                        // in this composition, so the card flips only after the view model emits a
                        // new state.
                        SettingsCard(
                            icon = Icons.Default.MiscellaneousServices,
                            title = "DHCP",
                            description = "Assigning IP addresses to clients",
                            onClick = { onNavigate(SettingsDHCPRoute) },
                            powerStatus = result.state.dhcp,
                            onPower = {
                                if (result.state.dhcp) viewModel.dhcpStop()
                                else viewModel.dhcpStart()
                            }
                        )
                        SettingsCardDivider()
                        // DNS follows the same toggle rule, using the dns flag to choose between
                        // dnsStop and dnsStart.
                        SettingsCard(
                            icon = Icons.Default.MiscellaneousServices,
                            title = "DNS",
                            description = "Domain name resolution",
                            onClick = { onNavigate(SettingsDNSRoute) },
                            powerStatus = result.state.dns,
                            onPower = {
                                if (result.state.dns) viewModel.dnsStop()
                                else viewModel.dnsStart()
                            }
                        )
                        SettingsCardDivider()
                        // NTP uses its own ntp flag in the same way. Each service's flag is read
                        // separately, so one service's state never affects another card.
                        SettingsCard(
                            icon = Icons.Default.MiscellaneousServices,
                            title = "NTP",
                            description = "Time synchronization",
                            onClick = { onNavigate(SettingsNTPRoute) },
                            powerStatus = result.state.ntp,
                            onPower = {
                                if (result.state.ntp) viewModel.ntpStop()
                                else viewModel.ntpStart()
                            }
                        )
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        SettingsHeader("Gap")
                        // X-ray uses the same toggle pattern, driven by the xray field of the
                        // current state.
                        SettingsCard(
                            icon = Icons.Default.VpnLock,
                            title = "X-ray",
                            description = "Bypassing gap",
                            onClick = { onNavigate(SettingsXrayRoute) },
                            powerStatus = result.state.xray,
                            onPower = {
                                if (result.state.xray) viewModel.xrayStop()
                                else viewModel.xrayStart()
                            }
                        )
                        SettingsCardDivider()
                        // The TunToSocks status comes from the tun_to_socks field, and that same
                        // field both feeds the power indicator and chooses between the stop and
                        // start calls.
                        SettingsCard(
                            icon = Icons.Default.Merge,
                            title = "TunToSocks",
                            description = "Redirecting traffic",
                            onClick = { onNavigate(SettingsTunToSocksRoute) },
                            powerStatus = result.state.tun_to_socks,
                            onPower = {
                                if (result.state.tun_to_socks) viewModel.tunToSocksStop()
                                else viewModel.tunToSocksStart()
                            }
                        )
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        SettingsHeader("Deep Web")
                        // The three Deep Web cards repeat the toggle pattern with their own flags.
                        // Each of them uses the PrivateConnectivity icon, so only the title and
                        // description tell them apart.
                        SettingsCard(
                            icon = Icons.Default.PrivateConnectivity,
                            title = "Tor",
                            description = "Onion-type overlay network",
                            onClick = { onNavigate(SettingsTorRoute) },
                            powerStatus = result.state.tor,
                            onPower = {
                                if (result.state.tor) viewModel.torStop()
                                else viewModel.torStart()
                            }
                        )
                        SettingsCardDivider()
                        // I2P reads the i2p flag to show power and to decide whether a tap calls
                        // i2pStop or i2pStart.
                        SettingsCard(
                            icon = Icons.Default.PrivateConnectivity,
                            title = "I2P",
                            description = "Garlic-type overlay network",
                            onClick = { onNavigate(SettingsI2PRoute) },
                            powerStatus = result.state.i2p,
                            onPower = {
                                if (result.state.i2p) viewModel.i2pStop()
                                else viewModel.i2pStart()
                            }
                        )
                        SettingsCardDivider()
                        // Yggdrasil is the last card of the last island, so no divider or spacer
                        // follows it. Its tap calls yggdrasilStop when the yggdrasil flag is true
                        // and yggdrasilStart otherwise.
                        SettingsCard(
                            icon = Icons.Default.PrivateConnectivity,
                            title = "Yggdrasil",
                            description = "Peer-to-peer overlay network",
                            onClick = { onNavigate(SettingsYggdrasilRoute) },
                            powerStatus = result.state.yggdrasil,
                            onPower = {
                                if (result.state.yggdrasil) viewModel.yggdrasilStop()
                                else viewModel.yggdrasilStart()
                            }
                        )
                    }
                }
            }
        }
    }
}
