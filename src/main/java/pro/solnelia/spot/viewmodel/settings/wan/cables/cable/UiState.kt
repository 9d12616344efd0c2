/*
 * Holds the three states a cable settings screen moves through: Loading, Success with the editable
 * config, or Error carrying the exception.
 */
package pro.solnelia.spot.viewmodel.settings.wan.cables.cable

import pro.solnelia.spot.model.settings.wan.CableSettingsModel

sealed interface UiState {
    /**
     * Only show data on success state.
     */
    data class Success(
        val config: CableSettingsModel
    ) : UiState
    data class Error(
        val exception: Throwable
    ) : UiState
    object Loading: UiState
}
