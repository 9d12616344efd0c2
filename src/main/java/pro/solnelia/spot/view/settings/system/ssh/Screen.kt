/*
 * Renders the SSH settings screen from the view model's state. While loading it draws nothing, on
 * error it shows a stub, and on success it shows a status switch, a Save button and a link to the
 * key list. The switch passes changes to the view model, and Save calls write and goes back once
 * that job completes.
 */
package pro.solnelia.spot.view.settings.system.ssh

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Key
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.NavKey
import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiSwitch
import pro.solnelia.spot.component.custom.SettingsCard
import pro.solnelia.spot.component.custom.SettingsHeader
import pro.solnelia.spot.routing.SettingsSSHKeyRoute
import pro.solnelia.spot.viewmodel.settings.system.ssh.SettingsSSHViewModel
import pro.solnelia.spot.viewmodel.settings.system.ssh.UiState

@Composable
fun SettingsSSHScreen(
    viewModel: SettingsSSHViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigate: (NavKey) -> Unit
) {
    // The state is collected as Compose state, so every new state the view model emits recomposes
    // the screen.
    val uiState by viewModel.uiState.collectAsState()
    HawaiiScreen("SSH", onBack) {
        when (uiState) {
            is UiState.Loading -> {}
            is UiState.Success -> {
                // The cast is needed because uiState is a delegated property, which Kotlin cannot
                // smart cast after the is check.
                val config = (uiState as UiState.Success).config
                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero("Information", "Remote terminal to router for inspecting configs, troubleshooting, etc.")
                        // The switch always shows config.status from the latest state, so a toggle
                        // is visible only after the view model emits a state holding it.
                        HawaiiSwitch("Enabled", "Activate SSH unit", config.status) { viewModel.onStatusChange(it) }
                        HawaiiButtonConfirm("Save") {
                            // The screen is left only once the write has ended, as leaving clears
                            // the view model and would cancel a write still under way.
                            viewModel.write().invokeOnCompletion { onBack() }
                        }
                    }
                    HawaiiSpacer()
                    HawaiiIsland {
                        SettingsHeader("Keys")
                        SettingsCard(Icons.Default.Key, "SSH Keys", "Public keys for inspection", onClick = { onNavigate(SettingsSSHKeyRoute) })
                    }
                }
            }
            is UiState.Error -> { HawaiiStub() }
        }
    }
}
