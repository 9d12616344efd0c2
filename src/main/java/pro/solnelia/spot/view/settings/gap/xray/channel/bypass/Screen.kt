/*
 * Renders the X-ray bypass channel settings screen. It collects the view model's UiState and, on
 * Success, lists each channel with a delete action and offers a dialog for adding one. Dialog
 * visibility and the two draft field values live in remembered Compose state local to this
 * composable. The add button clears the drafts before opening the dialog, and confirming sends
 * them to viewModel.create and hides it.
 */
package pro.solnelia.spot.view.settings.gap.xray.channel.bypass

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import pro.solnelia.spot.viewmodel.settings.gap.xray.channel.bypass.SettingsXrayBypassChannelViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.channel.bypass.UiState

@Composable
fun SettingsXrayBypassChannelScreen(
    onBack: () -> Unit,
    viewModel: SettingsXrayBypassChannelViewModel = hiltViewModel()
) {
    // collectAsState turns the flow into State, so reading .value below recomposes the screen on
    // each new UiState.
    val uiState = viewModel.uiState.collectAsState()

    // Plain remember keeps these values across recompositions but not across activity recreation,
    // so an open dialog and its drafts are lost then.
    val dialogVisible = remember { mutableStateOf(false) }

    val labelField = remember { mutableStateOf("") }
    val providerXrayField = remember { mutableStateOf("") }

    HawaiiScreen("Channels", onBack, {
        IconButton({
            // Clearing here means reopening after a cancel starts empty instead of showing the
            // previous drafts.
            labelField.value = ""
            providerXrayField.value = ""
            dialogVisible.value = true
        }) {
            ComposableSingletonsScreen.addIconLambda()
        }
    }) {
        when (val state = uiState.value) {
            is UiState.Loading -> {}
            is UiState.Error -> HawaiiStub()
            is UiState.Success -> {
                val config = state.config

                HawaiiScrollable {
                    HawaiiIsland {
                        ComposableSingletonsScreen.bypassHeroLambda()
                    }

                    // With no channels, the second island and its spacer are skipped, leaving only
                    // the hero.
                    if (config.channels.isNotEmpty()) {
                        HawaiiSpacer()
                        HawaiiIsland {
                            config.channels.forEachIndexed { index, channel ->
                                ChannelBypassListItem(channel.label, channel.providerXray) {
                                    // The index is captured at composition; after a deletion the
                                    // list recomposes and later channels shift down by one.
                                    viewModel.delete(index)
                                }

                                // Dividers go only between items: with three channels, they follow
                                // indices 0 and 1 but not 2.
                                if (index != config.channels.lastIndex) {
                                    ChannelBypassListDivider()
                                }
                            }
                        }
                    }
                }

                if (dialogVisible.value) {
                    HawaiiDialog({
                        // The drafts are passed exactly as typed or selected, with no checks in
                        // this composable.
                        viewModel.create(
                            labelField.value,
                            providerXrayField.value
                        )

                        dialogVisible.value = false
                    }, {
                        // Dismissing only hides the dialog; the drafts stay until the add button
                        // clears them.
                        dialogVisible.value = false
                    }) {
                        HawaiiTextField(
                            "Label",
                            labelField.value,
                            {
                                labelField.value = it
                            }
                        )

                        HawaiiDividerBig()

                        // The choices come from the same Success state as the channel list, so
                        // they update together.
                        HawaiiSelect(
                            title = "Provider X-ray",
                            options = state.options.providersXray,
                            option = providerXrayField.value,
                            onChange = {
                                providerXrayField.value = it
                            }
                        )
                    }
                }
            }
        }
    }
}
