/*
 * Renders the Yggdrasil settings in the same shape as the Tor screen: an empty body while loading,
 * a stub on error, and on success a status switch wired to onStatusChange and a Save button. Save
 * starts write and calls onBack from the returned job's completion handler, which also fires if
 * the job fails or is cancelled.
 */
package pro.solnelia.spot.view.settings.deepweb.yggdrasil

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
import pro.solnelia.spot.viewmodel.settings.deepweb.yggdrasil.UiState
import pro.solnelia.spot.viewmodel.settings.deepweb.yggdrasil.YggdrasilViewModel

/**
 * hiltViewModel supplies the default view model, scoped to the current ViewModelStoreOwner, so
 * callers usually pass only onBack.
 */
@Composable
fun SettingsYggdrasilScreen(
    onBack: () -> Unit,
    viewModel: YggdrasilViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    HawaiiScreen(title = "Yggdrasil", onBack = onBack) {
        // Copying the delegated state into a local lets each branch smart-cast it to its subtype.
        when (val uiState = state) {
            is UiState.Loading -> {}
            is UiState.Success -> {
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
