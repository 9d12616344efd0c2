package pro.solnelia.spot.view.settings.gap.tuntosocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiHeaderSwitch
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.viewmodel.settings.gap.tuntosocks.TunnelViewModel
import pro.solnelia.spot.viewmodel.settings.gap.tuntosocks.UiState

@Composable
fun SettingsTunToSocksScreen(onBack: () -> Unit, viewModel: TunnelViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()

    HawaiiScreen("Tun To Socks", onBack) {
        // The state is read through a delegate, so it is bound to uiState to allow the smart casts
        // below. Loading draws nothing.
        when (val uiState = state) {
            is UiState.Loading -> Unit
            is UiState.Success -> HawaiiScrollable {
                HawaiiIsland {
                    // Keyed on viewModel, the lambda keeps one instance across recompositions, so
                    // the switch is not recomposed just for a new callback.
                    val onStatusChange = remember(viewModel) { { value: Boolean -> viewModel.onStatusChange(value) } }
                    HawaiiHeaderSwitch("Status", true, uiState.config.status, onStatusChange)

                    // Persist the settings, then leave the screen once the write has ended
                    val onSave = remember(viewModel, onBack) { { viewModel.write().invokeOnCompletion { onBack() }; Unit } }
                    HawaiiButtonConfirm("Save", onSave)
                }
            }
            is UiState.Error -> HawaiiStub()
        }
    }
}
