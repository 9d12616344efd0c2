/*
 * Request states: loading, success carrying a counter, or error holding the thrown exception.
 */
package pro.solnelia.spot.viewmodel.account

sealed interface UiState {
    object Loading : UiState
    data class Success(val counter: Int) : UiState
    data class Error(val exception: Throwable) : UiState
}
