/*
 * The states of the system screen: Loading before the first poll, then Error or Success.
 */
package pro.solnelia.spot.viewmodel.main.system

import pro.solnelia.spot.model.main.SystemModel

sealed interface UiState {
    object Loading : UiState
    data class Error(val exception: Throwable) : UiState
    data class Success(val state: SystemModel) : UiState
}
