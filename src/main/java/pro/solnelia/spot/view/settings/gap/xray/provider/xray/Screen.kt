/*
 * Shows the list of configured providers from the view model's UI state and lets the user add or
 * delete them. The view model's uiState flow is collected into Compose state, and each new value
 * re-renders the screen. User actions go back to the view model through create and delete. Dialog
 * visibility and the three input fields are local remembered state that lives only as long as this
 * composition.
 */
package pro.solnelia.spot.view.settings.gap.xray.provider.xray

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiDialog
import pro.solnelia.spot.component.HawaiiDividerNormal
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.viewmodel.settings.gap.xray.provider.xray.SettingsXrayXrayProviderViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.provider.xray.UiState

@Composable
fun SettingsXrayProvidersScreen(
    onBack: () -> Unit,
    viewModel: SettingsXrayXrayProviderViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()

    // These values survive recomposition but are lost when the screen leaves composition; they
    // back the add dialog.
    var isAlertShowing by remember { mutableStateOf(false) }
    var label by remember { mutableStateOf("") }
    var data by remember { mutableStateOf("") }
    var filter by remember { mutableStateOf("") }

    // The add button clears all three fields before showing the dialog, so a new entry never
    // starts with text left over from an earlier one.
    HawaiiScreen(
        title = "Providers",
        onBack = onBack,
        actions = {
            IconButton(
                onClick = {
                    label = ""
                    data = ""
                    filter = ""

                    isAlertShowing = true
                },
            ) {
                ComposableSingletonsScreen.addIconLambda()
            }
        },
        content = {
            when (val ui = state) {
                is UiState.Loading -> {}
                is UiState.Error -> HawaiiStub()
                is UiState.Success -> {
                    // Loading draws nothing and Error draws a stub; only Success builds the list
                    // and can show the dialog.
                    HawaiiScrollable {
                        HawaiiIsland { ComposableSingletonsScreen.titleLambda() }

                        if (ui.config.providers.isNotEmpty()) {
                            HawaiiSpacer()
                            HawaiiIsland {
                                // Each delete callback is remembered per viewModel and index, so
                                // the same lambda is reused across recompositions; it deletes
                                // whichever provider is at that position.
                                ui.config.providers.forEachIndexed { index, provider ->
                                    ProviderXrayListItem(
                                        provider.label,
                                        provider.filter,
                                        provider.data,
                                        remember(viewModel, index) { { viewModel.delete(index) } },
                                    )
                                    // Dividers go only between rows, so three providers get two
                                    // dividers.
                                    if (index != ui.config.providers.lastIndex) {
                                        ProviderXrayListDivider()
                                    }
                                }
                            }
                        }
                    }

                    if (isAlertShowing) {
                        HawaiiDialog(
                            onAction = remember(viewModel) {
                                {
                                    // This lambda is remembered once per viewModel, but it reads
                                    // the fields through their state holders when clicked, so it
                                    // sends the current text. The dialog closes after create is
                                    // called.
                                    viewModel.create(label, data, filter)
                                    isAlertShowing = false
                                }
                            },
                            onDismiss = { isAlertShowing = false },
                        ) {
                            // Each field writes straight back to its remembered value, so typing
                            // recomposes the dialog with the new text.
                            HawaiiTextField(title = "Label", value = label, onChange = { label = it })
                            HawaiiDividerNormal()
                            HawaiiTextField(title = "Data", value = data, onChange = { data = it })
                            HawaiiDividerNormal()
                            HawaiiTextField(title = "Filter", value = filter, onChange = { filter = it })
                        }
                    }
                }
            }
        },
    )
}
