/*
 * Shows the direct-access domain list held by the view model and lets the user remove or add
 * entries. The view model's state flow picks what is drawn: nothing while Loading, a stub on
 * Error, and on Success the list plus an optional add dialog. Each row deletes its own entry by
 * index. The add button clears the local draft text and opens the dialog. Confirming the dialog
 * passes that draft to create and then closes the dialog.
 */
package pro.solnelia.spot.view.settings.gap.xray.list.direct

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiDialog
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.component.HawaiiListItem
import pro.solnelia.spot.component.custom.MetricsDivider
import pro.solnelia.spot.viewmodel.settings.gap.xray.list.direct.SettingsXrayDirectListViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.list.direct.UiState

@Composable
fun SettingsXrayDirectListScreen(
    onBack: () -> Unit,
    viewModel: SettingsXrayDirectListViewModel = hiltViewModel()
) {
    // collectAsState makes the screen recompose on each new state the flow emits.
    val uiState by viewModel.uiState.collectAsState()
    // Dialog visibility and the draft domain live only in this composition, so a configuration
    // change resets them.
    var showDialog by remember { mutableStateOf(false) }
    var domain by remember { mutableStateOf("") }

    HawaiiScreen(
        title = "Access List",
        onBack = onBack,
        actions = {
            IconButton(onClick = { domain = ""; showDialog = true }) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Add"
                )
            }
        },
        content = {
            when (val state = uiState) {
                is UiState.Loading -> {}
                is UiState.Success -> {
                    val cfg = state.config
                    HawaiiScrollable {
                        HawaiiIsland {
                            HawaiiHero(
                                title = "Direct Access List",
                                description = "Domains to access directly",
                                bottom = false
                            )
                        }
                        
                        // When the list is empty, the spacer and island are skipped so no blank
                        // card is drawn.
                        if (cfg.domains.isNotEmpty()) {
                            HawaiiSpacer()
                            HawaiiIsland {
                                // Delete uses the item's position in the list that was rendered,
                                // so each row deletes the entry it shows in that frame.
                                cfg.domains.forEachIndexed { idx, item ->
                                    HawaiiListItem(
                                        text = item,
                                        onDelete = { viewModel.delete(idx) }
                                    )
                                    // Dividers go only between rows: three domains give two
                                    // dividers.
                                    if (idx != cfg.domains.lastIndex) {
                                        MetricsDivider()
                                    }
                                }
                            }
                        }
                    }
                    
                    // The dialog sits inside the Success branch, so it stays hidden during Loading
                    // or Error even if showDialog is true.
                    if (showDialog) {
                        // The text is passed to create exactly as typed, and the dialog closes
                        // right after the call.
                        HawaiiDialog(
                            onAction = { viewModel.create(domain); showDialog = false },
                            onDismiss = { showDialog = false },
                            content = {
                                HawaiiTextField(
                                    title = "Domain",
                                    value = domain,
                                    onChange = { value -> domain = value }
                                )
                            }
                        )
                    }
                }
                is UiState.Error -> HawaiiStub()
            }
        }
    )
}
