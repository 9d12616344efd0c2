/*
 * Screen states: loading, success, or error holding the thrown exception.
 */
package pro.solnelia.spot.viewmodel.healthcheck

sealed interface UiState {
    object Loading : UiState
    object Success : UiState
    data class Error(val exception: Throwable) : UiState
}
