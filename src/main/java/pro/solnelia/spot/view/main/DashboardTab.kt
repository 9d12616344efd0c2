/*
 * Renders the dashboard screen from the view model's UI state. It shows nothing while the state is
 * loading and a stub on error. On success it stacks five HawaiiIsland panels inside a
 * HawaiiScrollable, separated by spacers: WAN links, LAN Wi-Fi settings, services, the "Gap" group
 * and the "Deep Web" group. Three remembered flags make the WAN rows act as an accordion, and each
 * flag reveals a detail table drawn by ChannelModemInfo or ChannelEthernetInfo. All tables use the
 * same two-column layout: a 100dp label column beside a value column.
 */
package pro.solnelia.spot.view.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.component.custom.DashboardCard
import pro.solnelia.spot.component.custom.DashboardChannel
import pro.solnelia.spot.component.custom.DashboardChannelDivider
import pro.solnelia.spot.component.custom.DashboardHeader
import pro.solnelia.spot.model.main.DashboardCableModel
import pro.solnelia.spot.model.main.DashboardModemModel
import pro.solnelia.spot.viewmodel.main.dashboard.DashboardViewModel
import pro.solnelia.spot.viewmodel.main.dashboard.UiState

@Composable
internal fun DashboardTab(
    viewModel: DashboardViewModel = hiltViewModel()
) {

    // collectAsState turns the view model's flow into Compose state, and reading it through the
    // delegate recomposes this function on every new emission.
    val uiState by viewModel.uiState.collectAsState()

    // The flags are held with remember, not rememberSaveable, so they survive recomposition but
    // reset to collapsed when the composable leaves composition or the configuration changes.
    var modem0Expanded by remember { mutableStateOf(false) }
    var modem1Expanded by remember { mutableStateOf(false) }
    var ethernetExpanded by remember { mutableStateOf(false) }

    HawaiiScrollable(0.dp) {

        // Binding uiState to a local val lets the Success branch smart-cast it; the delegated
        // property itself cannot be smart-cast.
        when (val state = uiState) {
            is UiState.Loading -> {
                // nothing is shown while loading
            }
            is UiState.Success -> {

                HawaiiIsland {
                    DashboardHeader("WAN")
                    // Each WAN click handler clears the other two flags before toggling its own,
                    // so at most one detail panel is open. For example, with Modem 0 open, tapping
                    // Modem 1 sets modem0Expanded to false and modem1Expanded to true, while
                    // tapping Modem 0 again just collapses it.
                    DashboardChannel("Modem 0", state.state.modems.first.provider, state.state.modems.first.up, onClick = { modem1Expanded = false; ethernetExpanded = false; modem0Expanded = !modem0Expanded })
                    // The detail table is emitted directly under its own row and before the
                    // divider, so it expands in place inside the island.
                    if (modem0Expanded) { ChannelModemInfo(state.state.modems.first) }
                    DashboardChannelDivider()
                    DashboardChannel("Modem 1", state.state.modems.second.provider, state.state.modems.second.up, onClick = { modem0Expanded = false; ethernetExpanded = false; modem1Expanded = !modem1Expanded })
                    if (modem1Expanded) { ChannelModemInfo(state.state.modems.second) }
                    DashboardChannelDivider()
                    // The cable row drives ethernetExpanded and opens ChannelEthernetInfo, not the
                    // modem table.
                    DashboardChannel("Cable 0", state.state.cables.first.provider, state.state.cables.first.up, onClick = { modem0Expanded = false; modem1Expanded = false; ethernetExpanded = !ethernetExpanded })
                    if (ethernetExpanded) { ChannelEthernetInfo(state.state.cables.first) }
                }

                HawaiiSpacer()

                HawaiiIsland {
                    DashboardHeader("LAN")
                    // The Wi-Fi status is the literal true instead of a state value, and no
                    // onClick is passed, so this row has no expandable panel and is followed by a
                    // table that is always visible.
                    DashboardChannel("Wi-Fi", "", true)
                    // The labels and values are two separate columns, so they only line up row by
                    // row if both columns hold the same number of single-line entries in the same
                    // order. Adding a field means adding a label row and a value row at the same
                    // position.
                    Row(
                        modifier = Modifier
                            .padding(top = 2.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The fixed 100dp width on each label row makes the value column start
                            // at the same horizontal offset whatever the label text.
                            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                KitLabel("SSID:")
                            }
                            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                KitLabel("Password:")
                            }
                            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                KitLabel("Hidden:")
                            }
                            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                KitLabel("Network:")
                            }
                        }

                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                KitLabel(state.state.wifiConfig.ssid)
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The password value is displayed as-is on screen.
                                KitLabel(state.state.wifiConfig.password)
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Converts the boolean to text, so true shows "yes" and false
                                // shows "no".
                                KitLabel(if (state.state.wifiConfig.hidden) "yes" else "no")
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The network shown is a fixed literal, not taken from the state.
                                KitLabel("192.168.0.0/24")
                            }
                        }
                    }
                }

                HawaiiSpacer()

                HawaiiIsland {
                    DashboardHeader("Services")
                    // Each DashboardCard gets a title, an on/off flag from the state, and a list
                    // of feature lines to display.
                    DashboardCard("DHCP", state.state.dhcp, listOf(
                        "ARP-spoofing Protection",
                        "Honeypot randomization"
                    ))
                    DashboardChannelDivider()
                    DashboardCard("DNS", state.state.dns, listOf(
                        "DoT over CloudFlare"
                    ))
                    DashboardChannelDivider()
                    // NTP's status is the literal true, so this card does not change with the
                    // state.
                    DashboardCard("NTP", true, listOf(
                        "NTS enabled"
                    ))
                }

                HawaiiSpacer()

                HawaiiIsland {
                    DashboardHeader("Gap")
                    DashboardCard("X-ray", state.state.xray, listOf(
                        "VLESS+Reality",
                        "Load balancing",
                        "Policy-based routing"
                    ))
                    DashboardChannelDivider()
                    // No feature list is passed here, so the card relies on the parameter's
                    // default.
                    DashboardCard("TunToSocks", state.state.tun_to_socks)
                }

                HawaiiSpacer()

                HawaiiIsland {
                    DashboardHeader("Deep Web")
                    // The three Deep Web cards share one pattern: a status flag read from the
                    // state plus two fixed feature lines.
                    DashboardCard("Tor", state.state.tor, listOf(
                        "Tor over X-ray scheme",
                        "gVisor"
                    ))
                    DashboardChannelDivider()
                    DashboardCard("I2P", state.state.i2p, listOf(
                        "I2P over X-ray scheme",
                        "gVisor"
                    ))
                    DashboardChannelDivider()
                    DashboardCard("Yggdrasil", state.state.yggdrasil, listOf(
                        "Yggdrasil over X-ray scheme",
                        "gVisor"
                    ))
                }
            }
            is UiState.Error -> HawaiiStub()
        }
    }
}

/**
 * Detail table for one modem, shown only while that modem's row is expanded. Its layout mirrors
 * ChannelEthernetInfo, so a change to one usually needs the same change in the other to keep the
 * panels consistent.
 */
@Composable
fun ChannelModemInfo(modem: DashboardModemModel) {
    // The 2dp top padding separates the table from the channel row above it.
    Row(
        modifier = Modifier
            .padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                KitLabel("MAC:")
            }
            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                KitLabel("IP:")
            }
            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                KitLabel("Carrier:")
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                KitLabel(modem.mac)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                KitLabel(modem.ip)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The three counters are printed in a fixed order, followed by a legend in the
                // same order. For example, carrierChanges 5, carrierUpCount 3 and carrierDownCount
                // 2 render as "5 / 3 / 2 / Total / Up / Down". Reordering the values without the
                // legend would mislabel them.
                KitLabel("${modem.carrierChanges} / ${modem.carrierUpCount} / ${modem.carrierDownCount} / Total / Up / Down")
            }
        }
    }
}

/**
 * Detail table for the cable link. It takes a DashboardCableModel but reads the same mac, ip and
 * carrier counter fields as the modem table.
 */
@Composable
fun ChannelEthernetInfo(ethernet: DashboardCableModel) {
    Row(
        modifier = Modifier
            .padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                KitLabel("MAC:")
            }
            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                KitLabel("IP:")
            }
            Row(modifier = Modifier.width(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                KitLabel("Carrier:")
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                KitLabel(ethernet.mac)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                KitLabel(ethernet.ip)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Uses the same counter order and legend as the modem table, so 4 / 2 / 2 reads as
                // 4 total carrier changes, 2 up and 2 down.
                KitLabel("${ethernet.carrierChanges} / ${ethernet.carrierUpCount} / ${ethernet.carrierDownCount} / Total / Up / Down")
            }
        }
    }
}
