/*
 * Loading lasts until the first fetch ends, then Success carries the list or Error carries the
 * thrown failure.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.list.anonymous

import pro.solnelia.spot.model.settings.gap.list.XrayListModel

sealed interface UiState {
    object Loading : UiState

    data class Success(
        val config: XrayListModel
    ) : UiState

    data class Error(
        val exception: Throwable
    ) : UiState
}
