/*
 * The events screen's three states are Loading, Success with the EventsModel, or Error with the
 * exception.
 */
package pro.solnelia.spot.viewmodel.main.events

import pro.solnelia.spot.model.main.EventsModel

sealed interface UiState {
    data class Success(val state: EventsModel) : UiState
    object Loading : UiState
    data class Error(val exception: Throwable) : UiState
}
