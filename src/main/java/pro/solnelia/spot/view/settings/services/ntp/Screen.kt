/*
 * Shows the NTP settings screen, driven by the view model's state flow: nothing while loading, an
 * editable form on success and a stub on error. The status toggle sends each change to the view
 * model. Save starts a write and goes back once the returned job finishes.
 */
package pro.solnelia.spot.view.settings.services.ntp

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
import pro.solnelia.spot.viewmodel.settings.services.ntp.NTPViewModel
import pro.solnelia.spot.viewmodel.settings.services.ntp.UiState

@Composable
fun SettingsNTPScreen(
    onBack: () -> Unit,
    viewModel: NTPViewModel = hiltViewModel()
) {
    // Each new value emitted by uiState recomposes this screen.
    val state by viewModel.uiState.collectAsState()

    HawaiiScreen(
        title = "NTP",
        onBack = onBack
    ) {
        // Binding the state to a local val lets the branches smart-cast it, which the delegated
        // property alone does not allow.
        when (val uiState = state) {
            is UiState.Loading -> {
                // Show nothing
            }

            is UiState.Success -> {
                val config = uiState.config

                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero(
                            title = "Information",
                            description = "Information."
                        )
                        HawaiiHeaderSwitch(
                            title = "Status",
                            true,
                            toggleValue = config.status,
                            onToggle = remember(viewModel){ {
                                viewModel.onStatusChange(it)
                            } },
                        )
                        HawaiiDividerBig()
                        // NTS toggle is fixed on and not yet wired to the model
                        HawaiiSwitch(
                            title = "NTS",
                            description = "Enables NTP over TLS",
                            value = true,
                            onChange = { _: Boolean ->  },
                        )
                        HawaiiButtonConfirm(
                            title = "Save",
                            onClick = remember(viewModel, onBack){{
                                // invokeOnCompletion runs when the job ends for any reason,
                                // including failure or cancellation, so the screen goes back even
                                // if the write fails.
                                viewModel.write().invokeOnCompletion { onBack() }
                                // Makes the lambda return Unit rather than the handle that
                                // invokeOnCompletion returns.
                                Unit
                            }},
                        )
                    }
                }
            }

            is UiState.Error -> {
                HawaiiStub()
            }
        }
    }
}
