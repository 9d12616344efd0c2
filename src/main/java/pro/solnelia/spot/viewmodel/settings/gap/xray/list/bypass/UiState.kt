/*
 * The three states a screen renders: still loading, a fetched XrayListModel, or the exception
 * thrown while fetching.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.list.bypass

import pro.solnelia.spot.model.settings.gap.list.XrayListModel

sealed interface UiState {
    object Loading : UiState
    data class Success(val config: XrayListModel) : UiState
    data class Error(val exception: Throwable) : UiState
}
