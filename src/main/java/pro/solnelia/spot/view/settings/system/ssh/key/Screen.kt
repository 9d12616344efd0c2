/*
 * Renders the SSH key settings screen from the view model's uiState flow, collected as Compose
 * state. While loading it draws nothing, and on error it shows a stub. On success it shows an
 * information note followed by the configured keys, each with a delete action that calls the view
 * model by list index. A top-bar add button resets the local label and key text and opens a dialog
 * whose confirm action passes both strings to the view model's create.
 */
package pro.solnelia.spot.view.settings.system.ssh.key

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import pro.solnelia.spot.component.HawaiiDialog
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.custom.SettingsInformation
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.viewmodel.settings.system.ssh.key.SettingsSSHKeyViewModel
import pro.solnelia.spot.viewmodel.settings.system.ssh.key.UiState

@Composable
fun SettingsSSHKeyScreen(
    onBack: () -> Unit,
    viewModel: SettingsSSHKeyViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // Dialog visibility and its two text fields are held in remember rather than in the view
    // model, so they last across recompositions only while this screen stays in the composition.
    var showDialog by remember { mutableStateOf(false) }
    var labelText by remember { mutableStateOf("") }
    var keyText by remember { mutableStateOf("") }

    HawaiiScreen(
        title = "SSH Keys",
        onBack = onBack,
        actions = {
            IconButton(onClick = {
                labelText = ""
                keyText = ""
                showDialog = true
            }) { Icon(Icons.Default.Add, null) }
        }
    ) {
        when (uiState) {
            is UiState.Loading -> {}
            is UiState.Error -> HawaiiStub()
            is UiState.Success -> {
                // uiState is a delegated property, so Kotlin cannot smart-cast it after the is
                // check, and the explicit cast is needed to read config.
                val config = (uiState as UiState.Success).config

                HawaiiScrollable {
                    HawaiiIsland {
                        SettingsInformation(
                            "To configure SSH port forwarding, add your public key to the authorized keys of the SSH server. " +
                                    "SpotResponse requires the private key, which must be stored in OpenSSH format."
                        )
                    }

                    if (config.keys.isNotEmpty()) {
                        HawaiiSpacer()
                        HawaiiIsland {
                            config.keys.forEachIndexed { index, item ->
                                SSHKeyListItem(
                                    item.label,
                                    item.key,
                                    remember(viewModel, index) { { viewModel.delete(index) } }
                                )

                                // Dividers go only between items: with three keys, dividers follow
                                // indices 0 and 1 but not lastIndex 2.
                                if (index != config.keys.lastIndex) {
                                    SSHKeyListDivider()
                                }
                            }
                        }
                    }
                }

                if (showDialog) {
                    HawaiiDialog(
                        onAction = {
                            viewModel.create(labelText, keyText)
                            showDialog = false
                        },
                        onDismiss = { showDialog = false }
                    ) {
                        HawaiiTextField("Label", labelText, { labelText = it })
                        HawaiiTextField("Key", keyText, { keyText = it })
                    }
                }
            }
        }
    }
}
