/*
 * States the routing view model emits: the loaded config, the load or save failure, or loading.
 */
package pro.solnelia.spot.viewmodel.settings.system.routing

import pro.solnelia.spot.model.settings.system.RoutingSettingsModel

sealed interface UiState {
    data class Success(val config: RoutingSettingsModel) : UiState
    data class Error(val exception: Throwable) : UiState
    object Loading : UiState
}
