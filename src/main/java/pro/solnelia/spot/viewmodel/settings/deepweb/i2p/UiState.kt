/*
 * I2P settings screen state: loading, a loaded I2PSettingsModel to edit, or the failure's
 * Throwable.
 */
package pro.solnelia.spot.viewmodel.settings.deepweb.i2p

import pro.solnelia.spot.model.settings.deepweb.I2PSettingsModel

sealed interface UiState {
    object Loading : UiState

    data class Success(val config: I2PSettingsModel) : UiState

    data class Error(val exception: Throwable) : UiState
}
