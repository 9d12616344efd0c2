/*
 * Renders the DNS settings from a view model's UI state: nothing while loading, a stub on error,
 * and on success a scrollable panel with a status header switch, a TLS switch and a Save button.
 * The status toggle passes each new value to onStatusChange. Save calls write and returns through
 * onBack after that write ends.
 */
package pro.solnelia.spot.view.settings.services.dns

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import pro.solnelia.spot.viewmodel.settings.services.dns.DNSViewModel
import pro.solnelia.spot.viewmodel.settings.services.dns.UiState

@Composable
internal fun SettingsDNSScreen(
    onBack: () -> Unit,
    viewModel: DNSViewModel = hiltViewModel<DNSViewModel>(),
) {

    // Each new value emitted by uiState recomposes the screen, so the branch below follows the
    // latest state.
    val state by viewModel.uiState.collectAsState()

    HawaiiScreen(
        title = "DNS",
        onBack = onBack
    ) {
        // Binding the state to s lets the Success branch smart-cast and read s.config, which the
        // delegated property alone would not allow.
        when(val s = state) {
            is UiState.Loading -> {}
            is UiState.Success -> HawaiiScrollable {
                HawaiiIsland {
                    HawaiiHero(
                        title = "Information",
                        description = "Information."
                    )
                    HawaiiHeaderSwitch(
                        title = "Status",
                        toggle = true,
                        toggleValue = s.config.status,
                        onToggle = remember(viewModel) {{ value ->
                            viewModel.onStatusChange(value)
                        }},
                    )
                    HawaiiDividerBig()
                    HawaiiSwitch(
                        title = "DNS over TLS",
                        description = "Enables DNS over TLS",
                        value = true,
                        onChange = remember { { value: Boolean -> } },
                    )
                    // Save leaves the screen, with the same onBack used by the header, only once
                    // the write has ended: leaving clears the view model and would cancel it.
                    HawaiiButtonConfirm(
                        title = "Save",
                        onClick = remember(viewModel, onBack) {{
                            // The completion handler fires whether the write finishes, fails or is
                            // cancelled, so onBack runs in each case.
                            viewModel.write().invokeOnCompletion { onBack() }
                            // This makes the lambda yield Unit rather than the handle that
                            // invokeOnCompletion returns.
                            Unit
                        }},
                    )
                }
            }
            is UiState.Error -> HawaiiStub()
        }
    }
}
