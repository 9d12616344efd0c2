package pro.solnelia.spot.viewmodel.widget

import pro.solnelia.spot.model.widget.RouteWidgetModel

/**
 * Sealed, so a when over it must handle all three states.
 */
sealed interface UiState {
    /** Success state with data */
    data class Success(val state: RouteWidgetModel) : UiState

    /** Error state with exception details */
    data class Error(val exception: Throwable) : UiState

    /** Loading state */
    object Loading : UiState
}
