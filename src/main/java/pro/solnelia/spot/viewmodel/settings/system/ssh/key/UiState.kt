/*
 * Loading until a key-list fetch finishes, then Success holding the list or Error holding its
 * exception.
 */
package pro.solnelia.spot.viewmodel.settings.system.ssh.key

import pro.solnelia.spot.model.settings.system.keys.SSHKeysListModel

sealed interface UiState {
	object Loading: UiState
	data class Success(val config: SSHKeysListModel): UiState
	data class Error(val exception: Throwable): UiState
}
