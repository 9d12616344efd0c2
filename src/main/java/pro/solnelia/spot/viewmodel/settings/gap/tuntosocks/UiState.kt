/*
 * Three screen states for the tun-to-socks settings: loading, loaded config, or the failure.
 */
package pro.solnelia.spot.viewmodel.settings.gap.tuntosocks

import pro.solnelia.spot.model.settings.gap.TunToSocksSettings

sealed interface UiState {
    object Loading : UiState

    data class Success(val config: TunToSocksSettings) : UiState

    data class Error(val exception: Throwable) : UiState
}
