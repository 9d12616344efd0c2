/*
 * Displays the anonymous channels held by the view model and lets the user delete them or add new
 * ones through a dialog. The view model's uiState drives what is drawn: nothing while loading, a
 * stub on error, and on success a list plus an optional creation dialog. The dialog's label and
 * the two provider choices are local remembered state, not view model state. The add button clears
 * them and opens the dialog, and confirming passes their current values to viewModel.create.
 * Deleting goes through viewModel.delete with the row's list position.
 */
package pro.solnelia.spot.view.settings.gap.xray.channel.anonymous

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import pro.solnelia.spot.component.HawaiiDialog
import pro.solnelia.spot.component.HawaiiDividerBig
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiSelect
import pro.solnelia.spot.component.HawaiiSpacer
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.viewmodel.settings.gap.xray.channel.anonymous.SettingsXrayAnonymousChannelViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.channel.anonymous.UiState

@Composable
fun SettingsXrayAnonymousChannelScreen(
    onBack: () -> Unit,
    viewModel: SettingsXrayAnonymousChannelViewModel = hiltViewModel(),
) {
    // Collecting the flow as Compose state makes the screen recompose each time the view model
    // emits a new UiState.
    val uiState = viewModel.uiState.collectAsState()
    // These four states are kept with remember, so they last across recompositions but are lost
    // when this screen leaves composition.
    val showDialog = remember { mutableStateOf(false) }
    val label = remember { mutableStateOf("") }
    val providerXray = remember { mutableStateOf("") }
    val providerTor = remember { mutableStateOf("") }
    HawaiiScreen(
        title = "Channels",
        onBack = onBack,
        actions = {
            // Resets the form and opens the creation dialog
            IconButton(
                onClick = remember {
                    {
                        label.value = ""
                        providerXray.value = ""
                        providerTor.value = ""
                        showDialog.value = true
                    }
                },
            ) {
                ComposableSingletonsScreen.addIcon()
            }
        }
    ) {
        // Capturing the value in state lets the branches use the Success fields without casting;
        // the Loading branch deliberately draws nothing.
        when (val state = uiState.value) {
            is UiState.Loading -> {
            }

            is UiState.Success -> {
                val config = state.config
                val options = state.options
                HawaiiScrollable {
                    HawaiiIsland {
                        ComposableSingletonsScreen.anonymousHero()
                    }
                    // The second island and its spacer appear only when at least one channel
                    // exists.
                    if (config.channels.isNotEmpty()) {
                        HawaiiSpacer()
                        HawaiiIsland {
                            // Rows are keyed by index because delete takes a position; the
                            // onDelete lambda is cached per (viewModel, i) pair.
                            for (i in config.channels.indices) {
                                val item = config.channels[i]
                                ChannelAnonymousListItem(
                                    label = item.label,
                                    providerXray = item.providerXray,
                                    providerTor = item.providerTor,
                                    onDelete = remember(viewModel, i) {
                                        {
                                            viewModel.delete(i)
                                        }
                                    }
                                )
                                // With three channels, dividers follow rows 0 and 1 but not row 2,
                                // the lastIndex.
                                if (i != config.channels.lastIndex) {
                                    ChannelAnonymousListDivider()
                                }
                            }
                        }
                    }
                }
                // The dialog is drawn only inside Success, so if the state leaves Success while
                // showDialog is true, the dialog vanishes and comes back on the next Success.
                if (showDialog.value) {
                    HawaiiDialog(
                        onAction = remember(viewModel) {
                            {
                                // The cached lambda reads label.value and the provider values when
                                // it runs, so it sends the latest edits; blank fields are sent as
                                // empty strings.
                                viewModel.create(
                                    label = label.value,
                                    providerXray = providerXray.value,
                                    providerTor = providerTor.value
                                )
                                // The dialog closes right after create is called, whatever create
                                // goes on to do.
                                showDialog.value = false
                            }
                        },
                        onDismiss = remember {
                            {
                                // Dismissing keeps the typed values; only the add button clears
                                // them.
                                showDialog.value = false
                            }
                        },
                        content = {
                            HawaiiTextField(
                                title = "Label",
                                value = label.value,
                                onChange = remember {
                                    {
                                        label.value = it
                                    }
                                }
                            )
                            HawaiiDividerBig()
                            HawaiiSelect(
                                title = "Provider X-ray",
                                options = options.providersXray,
                                option = providerXray.value,
                                onChange = remember {
                                    {
                                        // The selection starts as an empty string, which may match
                                        // none of options.providersXray until the user picks one.
                                        providerXray.value = it
                                    }
                                }
                            )
                            HawaiiDividerBig()
                            HawaiiSelect(
                                title = "Provider Tor",
                                options = options.providersTor,
                                option = providerTor.value,
                                onChange = remember {
                                    {
                                        providerTor.value = it
                                    }
                                }
                            )
                        }
                    )
                }
            }

            is UiState.Error -> {
                // Any error is shown as the generic stub, with no retry offered from this screen.
                HawaiiStub()
            }
        }
    }
}
