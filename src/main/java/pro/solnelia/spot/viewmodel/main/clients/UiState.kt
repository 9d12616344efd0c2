/*
 * Models the clients status request as loading, finished with its status, or failed with its
 * error.
 */
package pro.solnelia.spot.viewmodel.main.clients

import pro.solnelia.spot.model.main.ClientsStatus

sealed interface UiState {
    object Loading : UiState
    data class Success(val state: ClientsStatus) : UiState
    data class Error(val exception: Throwable) : UiState
}
