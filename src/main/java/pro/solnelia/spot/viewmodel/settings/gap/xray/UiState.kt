/*
 * Three screen states for the Xray settings: loading, loaded config, or the failure.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray

import pro.solnelia.spot.model.settings.gap.XraySettings

sealed interface UiState {
    object Loading : UiState

    data class Success(val config: XraySettings) : UiState

    data class Error(val exception: Throwable) : UiState
}
