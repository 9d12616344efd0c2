/*
 * Screen states for the bypass channel view model: Loading before the first fetch, Success holding
 * the list and options together, or Error holding the thrown exception.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.channel.bypass

import pro.solnelia.spot.model.settings.gap.channel.BypassChannelListModel
import pro.solnelia.spot.model.settings.gap.channel.BypassChannelOptionsModel

sealed interface UiState {
    object Loading : UiState
    data class Success(val config: BypassChannelListModel, val options: BypassChannelOptionsModel) : UiState
    data class Error(val exception: Throwable) : UiState
}
