/*
 * Renders the edit form for one wired connection from the view model's UiState flow. It shows
 * nothing while loading and a stub on error. On success it shows Label and MAC fields bound to the
 * loaded config. Each edit goes to the view model's change handlers, and validation is also
 * delegated to the view model. Save calls write and then leaves the screen.
 */
package pro.solnelia.spot.view.settings.wan.cables.cable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiDividerNormal
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiSwitch
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.viewmodel.settings.wan.cables.cable.CableViewModel
import pro.solnelia.spot.viewmodel.settings.wan.cables.cable.UiState

@Composable
fun SettingsCableScreen(
    onBack: () -> Unit,
    viewModel: CableViewModel,
) {
    // collectAsState recomposes the screen on every new emission. Because the fields read
    // config.label and config.mac, typed text appears only after the view model publishes an
    // updated config.
    val uiState: UiState by viewModel.uiState.collectAsState()
    HawaiiScreen(
        title = "Cable",
        onBack = onBack,
    ) {
        // Copying uiState into a local val lets the smart cast to Success work, because a
        // delegated property cannot be smart cast.
        when (val state = uiState) {
            is UiState.Loading -> {}
            is UiState.Success -> {
                val config = state.config
                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero(
                            title = "Cable 0",
                            description = "Specify provider name as label and MAC to spoof.",
                        )
                        HawaiiTextField(
                            title = "Label",
                            value = config.label,
                            onChange = { viewModel.onLabelChange(it) },
                            validationStatus = { viewModel.onLabelValidate(it) },
                            validationMessage = "Label should be at least 5 characters",
                        )
                        HawaiiDividerNormal()
                        HawaiiTextField(
                            title = "MAC",
                            value = config.mac,
                            onChange = { viewModel.onMacChange(it) },
                            validationStatus = { viewModel.onMacValidate(it) },
                            validationMessage = "Should be valid MAC address",
                        )
                        HawaiiDividerNormal()
                        HawaiiSwitch(
                            title = "Randomize",
                            description = "Randomize MAC on startup",
                            value = false,
                            onChange = { },
                        )
                        // write and onBack run in the same click with no check of a result, so the
                        // screen closes whatever write does.
                        HawaiiButtonConfirm(
                            title = "Save",
                            onClick = {
                                viewModel.write()
                                onBack()
                            },
                        )
                    }
                }
            }

            is UiState.Error -> HawaiiStub()
        }
    }
}
