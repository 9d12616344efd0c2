/*
 * The same three states for the firewall screen, where Success holds the fetched direct-rule list.
 */
package pro.solnelia.spot.viewmodel.settings.system.firewall

import pro.solnelia.spot.model.settings.system.FirewallDirectListModel

sealed interface UiState {
    object Loading : UiState
    data class Error(val exception: Throwable) : UiState
    data class Success(val config: FirewallDirectListModel) : UiState
}
