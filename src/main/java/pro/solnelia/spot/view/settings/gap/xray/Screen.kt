/*
 * Renders the settings screen for the X-ray unit from the state held by SettingsXrayViewModel. The
 * composable collects the view model's uiState and branches on it: nothing is drawn while loading,
 * a stub on error, and on success a scrollable column of islands. The first island edits the
 * loaded config through the view model's change callbacks and saves it with write, after which the
 * screen calls onBack. The other islands only hand route keys to onNavigate, leaving the actual
 * navigation to the caller.
 */
package pro.solnelia.spot.view.settings.gap.xray

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Route
import androidx.compose.material.icons.filled.Storage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation3.runtime.NavKey
import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiDividerNormal
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiSwitch
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.component.custom.SettingsCard
import pro.solnelia.spot.component.custom.SettingsCardDivider
import pro.solnelia.spot.component.custom.SettingsHeader
import pro.solnelia.spot.routing.SettingsXrayChannelsAnonymousRoute
import pro.solnelia.spot.routing.SettingsXrayChannelsBypassRoute
import pro.solnelia.spot.routing.SettingsXrayDatabaseAdvertisementTrackersRoute
import pro.solnelia.spot.routing.SettingsXrayDatabaseGeoIPRoute
import pro.solnelia.spot.routing.SettingsXrayDatabaseKnownServicesRoute
import pro.solnelia.spot.routing.SettingsXrayDatabaseTelemetryTrackersRoute
import pro.solnelia.spot.routing.SettingsXrayListAnonymousRoute
import pro.solnelia.spot.routing.SettingsXrayListBypassRoute
import pro.solnelia.spot.routing.SettingsXrayListDirectRoute
import pro.solnelia.spot.routing.SettingsXrayProvidersTorRoute
import pro.solnelia.spot.routing.SettingsXrayProvidersXrayRoute
import pro.solnelia.spot.viewmodel.settings.gap.xray.SettingsXrayViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.UiState

@Composable
fun SettingsXrayScreen(viewModel: SettingsXrayViewModel, onBack: () -> Unit, onNavigate: (NavKey) -> Unit) {
    // Delegating with by makes each read of state return the latest collected value, so every new
    // emission from uiState recomposes this function.
    val state by viewModel.uiState.collectAsState()

    HawaiiScreen("X-ray", onBack) {
        // The state is copied into a local val so the branches can smart-cast it to
        // UiState.Success and read config; a delegated property like state cannot be smart-cast.
        when (val currentState = state) {
            is UiState.Loading -> {
                // Nothing is shown while loading
            }

            is UiState.Error -> {
                // On error only a placeholder is drawn and no control is offered; onBack, already
                // passed to HawaiiScreen, is the remaining exit.
                HawaiiStub()
            }

            is UiState.Success -> {
                // config is the snapshot carried by the current Success state; the switches below
                // show its values and change only when the view model emits a new state.
                val config = currentState.config
                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero("Information", "Ultimate gap bypassing tool, allows access to blocked services, hides IP")
                        // The switch shows config.status and reports each toggle to
                        // onStatusChange; the new position appears only after the view model
                        // publishes an updated config.
                        HawaiiSwitch("Enabled", "Activate X-ray unit", config.status) {
                            viewModel.onStatusChange(it)
                        }
                        HawaiiTextField("DNS Server 1", "https://8.8.8.8/dns-query", { value -> })
                        HawaiiDividerNormal()
                        HawaiiTextField("DNS Server 2", "https://8.8.8.8/dns-query", { value -> })
                        HawaiiDividerNormal()
                        // Same pattern as the status switch: the value shown comes from
                        // config.statistics, and toggles go through onStatisticsChange.
                        HawaiiSwitch("Statistics", "DNS requests logging", config.statistics) {
                            viewModel.onStatisticsChange(it)
                        }
                        HawaiiButtonConfirm("Save") {
                            // write returns a Job, and invokeOnCompletion runs onBack once that
                            // job ends, whether it completed, failed or was cancelled, so the
                            // screen closes after the save attempt in every case.
                            viewModel.write().invokeOnCompletion { onBack.invoke() }
                        }
                    }
                    // Providers
                    HawaiiSpacer()
                    // From here on each card sends a fixed route object to onNavigate; this screen
                    // keeps no navigation state of its own.
                    HawaiiIsland {
                        SettingsHeader("Providers")
                        // The X-ray and Tor provider lists open as separate screens keyed by their
                        // own route objects.
                        SettingsCard(Icons.Default.AccountTree, "X-ray", "Gap service providers", onClick = {
                            onNavigate.invoke(SettingsXrayProvidersXrayRoute)
                        })
                        SettingsCardDivider()
                        SettingsCard(Icons.Default.ExitToApp, "Tor", "ExitNode service providers", onClick = {
                            onNavigate.invoke(SettingsXrayProvidersTorRoute)
                        })
                    }
                    // Channels
                    HawaiiSpacer()
                    HawaiiIsland {
                        SettingsHeader("Channels")
                        // The two channel screens split traffic handling into channels with and
                        // without anonymization.
                        SettingsCard(Icons.Default.Route, "Bypass", "Channels without anonymization", onClick = {
                            onNavigate.invoke(SettingsXrayChannelsBypassRoute)
                        })
                        SettingsCardDivider()
                        SettingsCard(Icons.Default.Route, "Anonymous", "Channels with anonymization", onClick = {
                            onNavigate.invoke(SettingsXrayChannelsAnonymousRoute)
                        })
                    }
                    // Lists
                    HawaiiSpacer()
                    HawaiiIsland {
                        SettingsHeader("Lists")
                        // The three domain lists (direct, via X-ray, anonymous) each open their
                        // own route.
                        SettingsCard(Icons.Default.List, "Direct Access", "Domains to access directly", onClick = {
                            onNavigate.invoke(SettingsXrayListDirectRoute)
                        })
                        SettingsCardDivider()
                        SettingsCard(Icons.Default.List, "Bypass Access", "Domains to access via X-ray", onClick = {
                            onNavigate.invoke(SettingsXrayListBypassRoute)
                        })
                        SettingsCardDivider()
                        SettingsCard(Icons.Default.List, "Anonymous Access", "Domains to access anonymously", onClick = {
                            onNavigate.invoke(SettingsXrayListAnonymousRoute)
                        })
                    }
                    // Databases
                    HawaiiSpacer()
                    HawaiiIsland {
                        SettingsHeader("Databases")
                        // The four database cards share the Storage icon and differ only in label,
                        // description and route.
                        SettingsCard(Icons.Default.Storage, "GeoIP", "Geographical information about IP addresses", onClick = {
                            onNavigate.invoke(SettingsXrayDatabaseGeoIPRoute)
                        })
                        SettingsCardDivider()
                        SettingsCard(Icons.Default.Storage, "Known Services", "Known web-services and its properties", onClick = { onNavigate.invoke(SettingsXrayDatabaseKnownServicesRoute) })
                        SettingsCardDivider()
                        SettingsCard(Icons.Default.Storage, "Telemetry Trackers", "Known domains used for telemetry collection", onClick = {
                            onNavigate.invoke(
                                SettingsXrayDatabaseTelemetryTrackersRoute
                            )
                        })
                        SettingsCardDivider()
                        // This is the last card; nothing follows it on the screen.
                        SettingsCard(Icons.Default.Storage, "Advertisement Trackers", "Known domains used for advertisement", onClick = {
                            onNavigate.invoke(
                                SettingsXrayDatabaseAdvertisementTrackersRoute
                            )
                        })
                    }
                }
            }
        }
    }
}
