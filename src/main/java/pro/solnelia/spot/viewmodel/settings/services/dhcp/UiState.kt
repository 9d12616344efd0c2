/*
 * Three DHCP screen states: loading, failed with the caught exception, or loaded with its config.
 */
package pro.solnelia.spot.viewmodel.settings.services.dhcp

import pro.solnelia.spot.model.settings.services.DHCPSettingsModel

sealed interface UiState {
    object Loading : UiState
    data class Error(val exception: Throwable) : UiState
    data class Success(val config: DHCPSettingsModel) : UiState
}
