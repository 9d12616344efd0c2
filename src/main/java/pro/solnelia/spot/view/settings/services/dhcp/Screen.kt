/*
 * Shows the DHCP settings screen, driven by the UI state that the view model publishes. Nothing is
 * drawn while loading, a stub is shown on error, and on success a scrollable panel shows a status
 * toggle and two switches. Each control shows a field of the current config and sends changes to a
 * matching view model handler. Save calls the view model's write and goes back only when the
 * returned job completes.
 */
package pro.solnelia.spot.view.settings.services.dhcp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiDividerBig
import pro.solnelia.spot.component.HawaiiHeaderSwitch
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiSwitch
import pro.solnelia.spot.viewmodel.settings.services.dhcp.DHCPViewModel
import pro.solnelia.spot.viewmodel.settings.services.dhcp.UiState

@Composable
fun SettingsDHCPScreen(
    onBack: () -> Unit,
    model: DHCPViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time the state flow emits, and the delegate reads
    // its current value.
    val uiState by model.uiState.collectAsState()

    HawaiiScreen(
        title = "DHCP",
        onBack = onBack
    ) {
        // Binding the delegated value to a local lets the Success branch smart cast and read
        // state.config.
        when (val state = uiState) {
            is UiState.Error -> HawaiiStub()
            // While loading, only the screen frame with its title and back action is shown.
            UiState.Loading -> Unit
            is UiState.Success -> {
                val config = state.config
                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero(
                            "Information",
                            "Information.",
                        )
                        // The toggle shows config.status rather than local state, and the new
                        // value is passed to the view model.
                        HawaiiHeaderSwitch(
                            "Status",
                            true,
                            toggleValue = config.status,
                            onToggle = { model.onStatusChange(it) },
                        )
                        HawaiiDividerBig()
                        HawaiiSwitch(
                            title = "ARP-spoofing protection",
                            description = "Enables network packets watcher",
                            value = config.arpSpoofingProtection,
                            onChange = { model.onArpSpoofingProtectionChange(it) },
                        )
                        HawaiiSwitch(
                            title = "Honeypot randomization",
                            description = "Periodically changes honeypots addresses",
                            value = config.honeypotRandomization,
                            onChange = { model.onHoneypotRandomizationChange(it) },
                        )
                        // The screen is left only once the write has ended, as leaving clears the
                        // view model and would cancel a write still under way.
                        HawaiiButtonConfirm(
                            "Save",
                            onClick = {
                                model.write().invokeOnCompletion { onBack() }
                            }
                        )
                    }
                }
            }
        }
    }
}
