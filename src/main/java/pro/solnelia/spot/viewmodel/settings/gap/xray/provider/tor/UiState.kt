/*
 * Loading holds until the first fetch ends, then Success carries the provider list or Error the
 * thrown exception.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.provider.tor

import pro.solnelia.spot.model.settings.gap.provider.ProviderTorList

sealed interface UiState {
    object Loading : UiState
    data class Success(val config: ProviderTorList) : UiState
    data class Error(val exception: Throwable) : UiState
}
