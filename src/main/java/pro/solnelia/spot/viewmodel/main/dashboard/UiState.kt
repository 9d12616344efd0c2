/*
 * The dashboard screen's states are Loading, Success carrying the model, or Error carrying the
 * exception.
 */
package pro.solnelia.spot.viewmodel.main.dashboard

import pro.solnelia.spot.model.main.DashboardModel

sealed interface UiState {
    data class Success(val state: DashboardModel) : UiState
    object Loading : UiState
    data class Error(val exception: Throwable) : UiState
}
