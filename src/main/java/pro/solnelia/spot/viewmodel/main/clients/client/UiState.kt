/*
 * Models a client screen's state: loading, loaded settings, or a failure with its cause.
 */
package pro.solnelia.spot.viewmodel.main.clients.client

import pro.solnelia.spot.model.main.client.ClientEditModel

sealed interface UiState {
    data class Success(val config: ClientEditModel) : UiState
    data class Error(val exception: Throwable) : UiState
    object Loading: UiState
}
