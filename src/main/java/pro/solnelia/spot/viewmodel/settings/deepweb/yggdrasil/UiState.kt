/*
 * The Yggdrasil screen has the same three states: loading, a failure with its cause, or config.
 */
package pro.solnelia.spot.viewmodel.settings.deepweb.yggdrasil

import pro.solnelia.spot.model.settings.deepweb.YggdrasilSettingsModel

/**
 * UiState
 */
sealed interface UiState {
    object Loading: UiState
    data class Error(val exception: Throwable): UiState
    data class Success(val config: YggdrasilSettingsModel): UiState
}
