/*
 * Shows the bypass domain list held by a view model by collecting its UI state flow and branching
 * on loading, success and error. On success it shows a header card and, when the list is
 * non-empty, one row per domain whose delete passes the row index back to the view model. The
 * top-bar add action clears the local input and opens a dialog, and confirming sends the typed
 * text to the view model's create method. Dialog visibility and input text are local remembered
 * state, not view model state.
 */
package pro.solnelia.spot.view.settings.gap.xray.list.bypass

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiDialog
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiListItem
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.component.custom.MetricsDivider
import pro.solnelia.spot.viewmodel.settings.gap.xray.list.bypass.SettingsXrayBypassListViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.list.bypass.UiState

@Composable
fun SettingsXrayBypassListScreen(
    onBack: () -> Unit,
    model: SettingsXrayBypassListViewModel = hiltViewModel()
) {
    // Each new state the view model emits recomposes the screen from here.
    val uiState by model.uiState.collectAsState()

    // Plain remember keeps these across recomposition but not across a configuration change.
    var showDialog by remember { mutableStateOf(false) }
    var domainInput by remember { mutableStateOf("") }

    HawaiiScreen(
        title = "Access List",
        onBack = onBack,
        actions = {
            IconButton(onClick = {
                domainInput = ""
                showDialog = true
            }) {
                Icon(Icons.Default.Add, "Add")
            }
        },
        content = {
            when (val state = uiState) {
                is UiState.Loading -> {}
                is UiState.Success -> {
                    val config = state.config
                    HawaiiScrollable {
                        HawaiiIsland {
                            HawaiiHero(
                                "Bypass Access List",
                                "Domains to access bypassing gap",
                                false
                            )
                        }
                        // An empty list skips both the spacer and the second card.
                        if (config.domains.isNotEmpty()) {
                            HawaiiSpacer()
                            HawaiiIsland {
                                config.domains.forEachIndexed { index, domain ->
                                    HawaiiListItem(
                                        text = domain,
                                        onDelete = {
                                            model.delete(index)
                                        }
                                    )
                                    // Dividers go only between rows: with three domains, indices 0
                                    // and 1 get one and index 2 does not.
                                    if (index != config.domains.lastIndex) MetricsDivider()
                                }
                            }
                        }
                    }
                    // The dialog only shows while the state is Success, but the flag stays set if
                    // the state changes.
                    if (showDialog) {
                        HawaiiDialog(
                            onAction = {
                                model.create(domainInput)
                                showDialog = false
                            },
                            onDismiss = {
                                showDialog = false
                            }
                        ) {
                            HawaiiTextField(
                                title = "Domain",
                                value = domainInput,
                                onChange = {
                                    domainInput = it
                                }
                            )
                        }
                    }
                }
                is UiState.Error -> {
                    // Only errors show a stub, while Loading leaves the content empty.
                    HawaiiStub()
                }
            }
        }
    )
}
