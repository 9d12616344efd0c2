/*
 * Three states of the Tor screen: loading, a failure carrying its cause, or loaded config.
 */
package pro.solnelia.spot.viewmodel.settings.deepweb.tor

import pro.solnelia.spot.model.settings.deepweb.TorSettingsModel

/**
 * UiState
 */
sealed interface UiState {
    object Loading: UiState
    data class Error(val exception: Throwable): UiState
    data class Success(val config: TorSettingsModel): UiState
}
