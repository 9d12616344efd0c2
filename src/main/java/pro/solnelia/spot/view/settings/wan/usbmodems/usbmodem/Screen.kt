/*
 * Draws the settings for one USB modem from the view model's uiState. While loading, nothing is
 * drawn in the screen body. An error shows a stub. Success shows a form with label and MAC fields,
 * a switch and a Save button. Each field shows a value from the current config, passes edits to
 * the view model's change handlers, and takes its valid or invalid state from the view model's
 * validate functions. The fields change only when the view model sends a new state.
 */
package pro.solnelia.spot.view.settings.wan.usbmodems.usbmodem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiDividerNormal
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiSwitch
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.viewmodel.settings.wan.usbmodems.usbmodem.USBModemViewModel
import pro.solnelia.spot.viewmodel.settings.wan.usbmodems.usbmodem.UiState

@Composable
fun SettingsUSBModemScreen(
	onBack: () -> Unit,

	viewModel: USBModemViewModel
) {
	// Collecting the flow as state makes each new UiState redraw the screen.
	val state = viewModel.uiState.collectAsState()
	
	HawaiiScreen("USB Modem", onBack, null) {
		when (val uiState = state.value) {
			is UiState.Success -> {
				val config = uiState.config
				
				HawaiiScrollable {
					HawaiiIsland {
						// The hero title shows the config id, so id 1 reads "Modem 1".
						HawaiiHero("Modem ${config.id}", "Specify provider name as label and MAC to spoof")
						
						// The method references are kept by remember with the view model as the
						// key, so the field gets the same function objects while the view model
						// stays the same.
						HawaiiTextField(
							"Label",
							config.label,
							onChange = remember(viewModel) { viewModel::onLabelChange },
							validationStatus = remember(viewModel) { viewModel::onLabelValidate },
							validationMessage = "Label should be at least 5 characters"
						)
						HawaiiDividerNormal()
						HawaiiTextField(
							"MAC",
							config.mac,
							onChange = remember(viewModel) { viewModel::onMacChange },
							validationStatus = remember(viewModel) { viewModel::onMacValidate },
							validationMessage = "Should be valid MAC address"
						)
						HawaiiDividerNormal()
						HawaiiSwitch(
							"Randomize",
							"Randomize MAC on startup",
							false,
							onChange = remember {
								{ checked: Boolean -> }
							}
						)
						
						// write() is called first and onBack() after it.
						HawaiiButtonConfirm("Save", remember(viewModel, onBack) { {
							viewModel.write()
							onBack()
						} })
					}
				}
			}
			// The Loading branch draws nothing inside the screen.
			UiState.Loading -> {}
			is UiState.Error -> { HawaiiStub() }
		}
	}
}
