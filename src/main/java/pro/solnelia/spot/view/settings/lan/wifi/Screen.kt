/*
 * Renders the Wi-Fi settings form from the view model's UI state: nothing while loading, a stub on
 * error, and on success the SSID, password and hidden fields read from the loaded config. Each
 * field shows a config value and passes validation and edits back to the view model through
 * remembered method references, so the values on screen come only from uiState. Save starts a
 * write and leaves the screen once that write has finished.
 */
package pro.solnelia.spot.view.settings.lan.wifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import pro.solnelia.spot.component.HawaiiButtonConfirm
import pro.solnelia.spot.component.HawaiiDividerBig
import pro.solnelia.spot.component.HawaiiDividerNormal
import pro.solnelia.spot.component.HawaiiHeaderSwitch
import pro.solnelia.spot.component.HawaiiHero
import pro.solnelia.spot.component.HawaiiIsland
import pro.solnelia.spot.component.HawaiiScreen
import pro.solnelia.spot.component.HawaiiScrollable
import pro.solnelia.spot.component.HawaiiStub
import pro.solnelia.spot.component.HawaiiSwitch
import pro.solnelia.spot.component.HawaiiTextField
import pro.solnelia.spot.viewmodel.settings.lan.wifi.UiState
import pro.solnelia.spot.viewmodel.settings.lan.wifi.WiFiViewModel

/**
 * onBack is used both for the screen's own back action and after a save; model defaults to the
 * Hilt instance scoped to the current navigation entry.
 */
@Composable
fun SettingsWiFiScreen(
    onBack: () -> Unit,
    model: WiFiViewModel = hiltViewModel()
) {
    // Through the by delegate each read of state gets the latest collected value, so every new
    // emission recomposes the when below.
    val state by model.uiState.collectAsState()

    HawaiiScreen(
        title = "Wi-Fi",
        onBack = onBack
    ) {
        // State is copied into ui because a delegated property cannot be smart cast, and the
        // Success branch needs ui.config.
        when (val ui = state) {
            is UiState.Loading -> {}
            is UiState.Error -> HawaiiStub()
            is UiState.Success -> {
                val config = ui.config
                HawaiiScrollable {
                    HawaiiIsland {
                        HawaiiHero(
                            title = "Information",
                            description = "Supports up to 50 clients isolated from each other." +
                                    " Restarting Wi-Fi will occur service disruption.",
                        )
                        // The switch is always passed true for restart and restartValue. Toggling it
                        // only calls restart.
                        HawaiiHeaderSwitch(
                            title = "Status",
                            restart = true,
                            restartValue = true,
                            onRestart = model::restart
                        )
                        HawaiiDividerBig()
                        // remember(model) hands the field the same function instance on every
                        // recomposition and replaces it only when the view model changes.
                        HawaiiTextField(
                            title = "SSID",
                            value = config.ssid,
                            validationStatus = remember(model) { model::onSSIDValidate },
                            onChange = remember(model) { model::onSSIDChange },
                            validationMessage = "SSID should be 1 to 32 characters"
                        )
                        HawaiiDividerNormal()
                        HawaiiTextField(
                            title = "Password",
                            value = config.password,
                            validationStatus = remember(model) { model::onPasswordValidate },
                            onChange = remember(model) { model::onPasswordChange },
                            validationMessage = "Password should be at least 8 characters"
                        )
                        HawaiiDividerNormal()
                        HawaiiSwitch(
                            title = "Hidden",
                            description = "Disable SSID announce",
                            value = config.hidden,
                            onChange = remember(model) { model::onHiddenChange }
                        )
                        // Keyed on model and onBack so the same lambda survives recomposition.
                        // The screen is left only once the write has ended, as leaving clears the
                        // view model and would cancel a write still under way.
                        val confirm = remember(model, onBack) { { model.write().invokeOnCompletion { onBack() }; Unit } }
                        // The trailing Unit in confirm drops the handle that invokeOnCompletion
                        // returns, and onBack runs however the write ends, whether it succeeds,
                        // fails or is cancelled.
                        HawaiiButtonConfirm("Save", confirm)
                    }
                }
            }
        }
    }
}
