/*
 * Shows the providers list from the view model's config, with an add action that opens a two-field
 * dialog. The add button clears the draft label and fingerprint and then shows the dialog.
 * Confirming passes both drafts to viewModel.create and closes the dialog, while each row's delete
 * passes its list index to viewModel.delete. The Loading state renders nothing and Error renders a
 * stub. Dialog visibility and the drafts live in remembered local state, not in the view model.
 */
package pro.solnelia.spot.view.settings.gap.xray.provider.tor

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
import pro.solnelia.spot.viewmodel.settings.gap.xray.provider.tor.SettingsXrayTorProviderViewModel
import pro.solnelia.spot.viewmodel.settings.gap.xray.provider.tor.UiState

@Composable
fun SettingsXrayTorProviderScreen(
    onBack: () -> Unit,
    viewModel: SettingsXrayTorProviderViewModel = hiltViewModel()
) {
    // Collecting as state recomposes the screen on every new UiState, so creates and deletes
    // appear once the view model emits an updated config.
    val uiState by viewModel.uiState.collectAsState()

    // This flag is declared outside the state branch, so if the state leaves Success while the
    // dialog is open, the dialog vanishes but reappears when Success returns.
    var dialog by remember { mutableStateOf(false) }
    // The drafts are cleared only by the add button, never on dismiss, so a dismissed draft is
    // kept in memory until the next add click.
    var label by remember { mutableStateOf("") }
    var fingerprint by remember { mutableStateOf("") }

    HawaiiScreen(
        title = "Providers",
        onBack = onBack,
        actions = {
            IconButton(
                content = { ComposableSingletonsScreen.addIconLambda() },
                onClick = {
                    label = ""
                    fingerprint = ""

                    dialog = true
                }
            )
        },
        content = {
            when (val state = uiState) {
                is UiState.Loading -> Unit

                is UiState.Success -> {
                    val config = state.config

                    HawaiiScrollable {
                        HawaiiIsland { ComposableSingletonsScreen.titleLambda() }
                        // With no providers, only the title island is drawn, with no spacer or
                        // empty island below it.
                        if (config.providers.isNotEmpty()) {
                            HawaiiSpacer()
                            HawaiiIsland {
                                // Each delete lambda captures its row position, so the third row
                                // calls viewModel.delete(2).
                                config.providers.forEachIndexed { index, item ->
                                    ProviderTorListItem(
                                        label = item.label,
                                        fingerprint = item.fingerprint,
                                        onDelete = { viewModel.delete(index) }
                                    )
                                    // Dividers go only between rows: with three providers, indices
                                    // 0 and 1 get one and index 2 does not.
                                    if (index != config.providers.lastIndex) ProviderTorListDivider()
                                }
                            }
                        }
                    }

                    // The dialog passes the current drafts to create as they are, with no check on
                    // this screen, and then closes.
                    if (dialog) HawaiiDialog(
                        onAction = {
                            viewModel.create(label, fingerprint)

                            dialog = false
                        },
                        onDismiss = { dialog = false },
                        content = {
                            HawaiiTextField(
                                title = "Label",
                                value = label,
                                onChange = { label = it }
                            )

                            HawaiiDividerNormal()

                            HawaiiTextField(
                                title = "Fingerprint",
                                value = fingerprint,
                                onChange = { fingerprint = it }
                            )
                        }
                    )
                }

                is UiState.Error -> HawaiiStub()
            }
        }
    )
}
