/*
 * Shows the I2P settings screen from the state flow of an I2PViewModel, which Hilt supplies unless
 * the caller passes one. The current state selects one of three views: nothing while loading, an
 * error stub, or a panel with a status switch and a Save button. Each switch toggle goes straight
 * to the view model, and Save calls write, then leaves through onBack when the returned job
 * completes.
 */
package pro.solnelia.spot.view.settings.deepweb.i2p

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiHeaderSwitch
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.viewmodel.settings.deepweb.i2p.I2PViewModel
import pro.solnelia.spot.viewmodel.settings.deepweb.i2p.UiState

@Composable
fun SettingsI2PScreen(
    onBack: () -> Unit,
    viewModel: I2PViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this screen on each new value the flow emits, so every state
    // change picks a branch of the when below again.
    val state = viewModel.uiState.collectAsState()
    HawaiiScreen(
        title = "I2P",
        onBack = onBack,
    ) {
        // Binding the value to a local lets the Success branch read its config through a smart
        // cast.
        when (val uiState = state.value) {
            is UiState.Loading -> {
                // Empty
            }
            is UiState.Success -> {
                val config = uiState.config
                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHeaderSwitch(
                            "Status",
                            true,
                            config.status,
                            { viewModel.onStatusChange(it) },
                        )
                        // The screen is left only once the write has ended, as leaving clears the
                        // view model and would cancel a write still under way.
                        HawaiiButtonConfirm(
                            title = "Save",
                            onClick = {
                                viewModel.write().invokeOnCompletion { onBack() }
                            },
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
