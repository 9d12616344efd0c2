/*
 * Holds the three states that read can produce, and Loading appears only before the first fetch
 * finishes.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.list.direct

import pro.solnelia.spot.model.settings.gap.list.XrayListModel

sealed interface UiState {
    data class Success(val config: XrayListModel): UiState

    data class Error(val exception: Throwable): UiState

    object Loading: UiState
}
