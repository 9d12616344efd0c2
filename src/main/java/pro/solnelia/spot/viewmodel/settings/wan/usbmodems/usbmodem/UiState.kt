package pro.solnelia.spot.viewmodel.settings.wan.usbmodems.usbmodem

import pro.solnelia.spot.model.settings.wan.ModemSettingsModel

/**
 * Models the USB modem screen's states: Loading until the read ends, then Success with the config
 * or Error with its cause.
 */
sealed interface UiState {
    /**
     * Only show data on success state.
     */
    data class Success(
        val config: ModemSettingsModel
    ) : UiState

    data class Error(
        val exception: Throwable
    ) : UiState

    object Loading : UiState
}
