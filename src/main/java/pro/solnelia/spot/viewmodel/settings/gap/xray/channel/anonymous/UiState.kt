/*
 * Three states for the anonymous channel screen: Loading before the first result, Success with the
 * list and options fetched together, or Error holding the thrown failure.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.channel.anonymous

import pro.solnelia.spot.model.settings.gap.channel.AnonymousChannelListModel
import pro.solnelia.spot.model.settings.gap.channel.AnonymousChannelOptionsModel

sealed interface UiState {

    object Loading : UiState

    data class Success(
        val config: AnonymousChannelListModel,
        val options: AnonymousChannelOptionsModel,
    ) : UiState

    data class Error(
        val exception: Throwable,
    ) : UiState
}
