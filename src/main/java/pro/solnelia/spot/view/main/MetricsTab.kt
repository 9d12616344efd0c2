/*
 * Renders the device metrics screen from the state of the system view model. Error shows a stub,
 * Loading shows nothing, and Success lays out grouped cards for battery, CPU cores, memory, disk,
 * network and version info, separated by spacers. Below the cards, action buttons call the view
 * model's update, power-off, reboot and recover methods. While `version.update.running` is true,
 * the update prompt and those buttons are replaced by a spinner and the current update step.
 */
package pro.solnelia.spot.view.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.common.KitLabel
import pro.solnelia.spot.component.custom.MetricsAction
import pro.solnelia.spot.component.custom.MetricsCard
import pro.solnelia.spot.component.custom.MetricsDivider
import pro.solnelia.spot.component.custom.MetricsHeader
import pro.solnelia.spot.helper.formatBytes
import pro.solnelia.spot.ui.theme.colorText1
import pro.solnelia.spot.viewmodel.main.system.SystemViewModel
import pro.solnelia.spot.viewmodel.main.system.UiState

@Composable
fun MetricsTab(model: SystemViewModel = hiltViewModel()) {
    // `collectAsState` recomposes this tab each time `uiState` emits a new value.
    val state by model.uiState.collectAsState()
    HawaiiScrollable(0.dp) {
        // Copying the delegated `state` into a local val lets `when` smart-cast it to each
        // `UiState` subtype; a delegated property can't be smart-cast.
        when (val uiState = state) {
            is UiState.Error -> HawaiiStub()
            is UiState.Loading -> {}
            is UiState.Success -> {
                // `with` puts the Success payload's members (`summary`, `cpus`, `memory`,
                // `diskIO`, `diskUsage`, `network`, `version`) in scope for every island below.
                with(uiState.state) {
                    HawaiiIsland {
                        MetricsHeader(title = "General")
                        MetricsCard(title = "Battery", value = "${summary.battery}%")
                        MetricsCard(title = "Temperature", value = "${summary.temperature}°C")
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        MetricsHeader(title = "CPU")
                        // `cpus` is read through the fixed members `first` to `fourth`, so exactly
                        // four core cards are shown whatever the device reports.
                        MetricsCard(title = "Core 1", value = "${cpus.first}%")
                        MetricsCard(title = "Core 2", value = "${cpus.second}%")
                        MetricsCard(title = "Core 3", value = "${cpus.third}%")
                        MetricsCard(title = "Core 4", value = "${cpus.fourth}%")
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        MetricsHeader(title = "Memory")
                        // Shows free memory against total, both passed through `formatBytes`
                        // separately.
                        MetricsCard(
                            title = "Free",
                            value = "${formatBytes(memory.freeBytes)} of ${formatBytes(memory.totalBytes)}"
                        )
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        MetricsHeader(title = "Disk")
                        // The "/s" suffix is added here; `formatBytes` receives only the raw read
                        // and write values.
                        MetricsCard(
                            title = "IO",
                            value = "In ${formatBytes(diskIO.readBytes)}/s | Out ${formatBytes(diskIO.writeBytes)}/s"
                        )
                        MetricsCard(
                            title = "Usage",
                            value = "${formatBytes(diskUsage.freeBytes)} of ${formatBytes(diskUsage.totalBytes)}"
                        )
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        MetricsHeader(title = "Network")
                        // Only RX and TX from `network` are shown, labelled as wireless, with the
                        // same "/s" suffix as disk IO.
                        MetricsCard(
                            title = "Wireless",
                            value = "RX ${formatBytes(network.rxBytes)}/s | TX ${formatBytes(network.txBytes)}/s"
                        )
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        MetricsHeader(title = "System")
                        // The value is passed positionally as the card's second argument.
                        MetricsCard(title = "Kernel", version.kernelVersion)
                        MetricsCard(title = "Firmware", version.firmwareVersion)
                        MetricsCard(title = "Spot API", version.spotVersion)
                        // App version from the top-level property, not the device state's version
                        MetricsCard(title = "Spot Application", pro.solnelia.spot.Version)
                        // The Updates yes/no card is hidden while an update is running.
                        if (!version.update.running) MetricsCard(
                            title = "Updates",
                            if (version.updates) "yes" else "no"
                        )
                        // The divider separates the info cards from the action rows and is drawn
                        // in both the running and idle branches.
                        MetricsDivider()
                        // Update appears only when `version.updates` is true and no update is
                        // already running.
                        if (!version.update.running && version.updates) {
                            Row {
                                MetricsAction(title = "Update") {
                                    model.systemUpdate()
                                }
                            }
                        }
                        if (version.update.running) {
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Column(modifier = Modifier.padding(end = 10.dp)) {
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .width(28.dp)
                                            .height(28.dp),
                                        color = colorText1,
                                    )
                                }
                                Column {
                                    // The step text is shown with its first character uppercased,
                                    // for example "downloading" becomes "Downloading".
                                    var step = version.update.step
                                    // The empty check is needed because `substring(0, 1)` throws
                                    // on an empty string; an empty step is passed to `KitLabel`
                                    // unchanged.
                                    if (step.isNotEmpty()) {
                                        step = step
                                            .substring(0, 1)
                                            .uppercase() + step.substring(1)
                                    }
                                    KitLabel(step)
                                }
                            }
                        } else {
                            // Each of PowerOff, Reboot and Recover sits in its own Row. All three
                            // are shown only when no update is running, and each calls its view
                            // model method directly with no confirmation step.
                            Row {
                                MetricsAction(title = "PowerOff") {
                                    model.systemPowerOff()
                                }
                            }
                            Row {
                                MetricsAction(title = "Reboot") {
                                    model.systemReboot()
                                }
                            }
                            Row {
                                MetricsAction(title = "Recover") {
                                    model.recover()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
