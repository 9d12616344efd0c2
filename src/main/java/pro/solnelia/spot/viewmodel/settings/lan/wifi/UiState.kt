/*
 * The three states of the Wi-Fi settings screen: loading, loaded with a config, or failed.
 */
package pro.solnelia.spot.viewmodel.settings.lan.wifi

import pro.solnelia.spot.model.settings.lan.WiFiSettingsModel

sealed interface UiState {
    object Loading : UiState
    data class Success(val config: WiFiSettingsModel) : UiState
    data class Error(val exception: Throwable) : UiState
}
