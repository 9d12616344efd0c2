/*
 * States the SSH view model emits: the loaded config, the load or save failure, or loading.
 */
package pro.solnelia.spot.viewmodel.settings.system.ssh

import pro.solnelia.spot.model.settings.system.SSHSettingsModel

sealed interface UiState {
    data class Success(val config: SSHSettingsModel) : UiState
    data class Error(val exception: Throwable) : UiState
    object Loading : UiState
}
