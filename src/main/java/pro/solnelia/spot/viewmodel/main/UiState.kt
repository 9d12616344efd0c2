/*
 * Models the indicator request as loading, finished with its response, or failed with its error.
 */
package pro.solnelia.spot.viewmodel.main

import pro.solnelia.spot.model.indicator.IndicatorResponse

sealed interface UiState {
    object Loading : UiState
    data class Success(val state: IndicatorResponse) : UiState
    data class Error(val exception: Throwable) : UiState
}
