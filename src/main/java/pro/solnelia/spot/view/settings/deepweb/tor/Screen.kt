/*
 * Renders the Tor settings from the view model's state: nothing while loading, a stub on error,
 * and on success a status switch and a Save button. The switch hands each new value to
 * onStatusChange, and Save calls write and leaves through onBack once the returned job ends.
 */
package pro.solnelia.spot.view.settings.deepweb.tor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiHeaderSwitch
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.viewmodel.settings.deepweb.tor.TorViewModel
import pro.solnelia.spot.viewmodel.settings.deepweb.tor.UiState

@Composable
fun SettingsTorScreen(
    onBack: () -> Unit,
    viewModel: TorViewModel = hiltViewModel()
) {
    // The StateFlow overload of collectAsState starts from the flow's current value and recomposes
    // on each new one.
    val state by viewModel.uiState.collectAsState()
    HawaiiScreen(title = "Tor", onBack = onBack) {
        // A delegated property cannot be smart-cast, so the state is copied into a local that the
        // branches can narrow.
        when (val uiState = state) {
            is UiState.Loading -> {}
            is UiState.Success -> {
                // The switch shows config.status, so a toggle appears only once uiState emits a
                // new Success.
                val config = uiState.config
                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHeaderSwitch(
                            title = "Status",
                            true,
                            toggleValue = config.status,
                            onToggle = viewModel::onStatusChange
                        )
                        // The screen is left only once the write has ended, as leaving clears the
                        // view model and would cancel a write still under way.
                        HawaiiButtonConfirm(
                            title = "Save",
                            onClick = {
                                viewModel.write().invokeOnCompletion { onBack() }
                            }
                        )
                    }
                }
            }
            is UiState.Error -> HawaiiStub()
        }
    }
}
