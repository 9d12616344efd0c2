/*
 * Screen states: Loading until the first fetch ends, then Error with the exception or Success with
 * the list.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.provider.xray

import pro.solnelia.spot.model.settings.gap.provider.ProviderXrayList

sealed interface UiState {
    object Loading : UiState
    data class Error(val exception: Throwable) : UiState
    data class Success(
        val config: ProviderXrayList
    ) : UiState
}
