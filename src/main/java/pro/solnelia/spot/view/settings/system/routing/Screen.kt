/*
 * Shows the routing settings screen by collecting the view model's UI state and drawing one of
 * three branches: nothing while loading, a stub on error, and on success a form bound to the
 * loaded config. The priority select and modem-balance switch hand each change straight to the
 * view model, and Save calls write and navigates back once the returned job completes.
 */
package pro.solnelia.spot.view.settings.system.routing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiDividerNormal
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSelect
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiSwitch
import pro.solnelia.spot.viewmodel.settings.system.routing.RoutingViewModel
import pro.solnelia.spot.viewmodel.settings.system.routing.UiState

@Composable
fun SettingsRoutingScreen(
    onBack: () -> Unit,
    viewModel: RoutingViewModel = hiltViewModel<RoutingViewModel>()
) {
    // collectAsState recomposes this screen on each new uiState value, so the controls are redrawn
    // from the latest config after every change callback.
    val state = viewModel.uiState.collectAsState()

    HawaiiScreen(
        title = "Routing",
        onBack = onBack,
        content = {
            when (val uiState = state.value) {
                is UiState.Loading -> {
                    // Skipping Loading Screen
                }

                is UiState.Success -> {
                    val config = uiState.config

                    HawaiiScrollable {
                        HawaiiIsland {
                            HawaiiHero("Routing", "WAN communication policy")
                            // The options are fixed to "wired" and "wireless", and the current
                            // choice is read from config.priority on each recomposition.
                            HawaiiSelect("Priority", listOf("wired", "wireless"), config.priority) { viewModel.onPriorityChange(it) }
                            HawaiiDividerNormal()
                            HawaiiSwitch("Balance Modems", "Offload modems periodically switching its", config.modemBalance) { viewModel.onModemBalanceChange(it) }
                            HawaiiButtonConfirm("Save") {
                                // The screen is left only once the write has ended, as leaving
                                // clears the view model and would cancel a write still under way.
                                viewModel.write().invokeOnCompletion { onBack() }
                            }
                        }
                    }
                }

                is UiState.Error -> {
                    // HawaiiStub takes no arguments, so no error detail reaches the screen, and
                    // leaving goes through onBack.
                    HawaiiStub()
                }
            }
        }
    )
}
