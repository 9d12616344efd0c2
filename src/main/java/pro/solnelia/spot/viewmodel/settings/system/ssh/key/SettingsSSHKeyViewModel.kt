package pro.solnelia.spot.viewmodel.settings.system.ssh.key

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.system.keys.SSHKeysCreateRequest
import pro.solnelia.spot.model.settings.system.keys.SSHKeysDeleteRequest

class SettingsSSHKeyViewModel(): ViewModel() {

	private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
	val uiState: StateFlow<UiState> = _uiState

	/**
	 * Fetch at construction, so observers leave Loading without calling list().
	 */
	init {
		list()
	}

	/**
	 * Load the SSH key list and publish it as the UI state.
	 */
	fun list() {
		// A reload never goes back to Loading. The previous Success or Error stays until this
		// request ends.
		viewModelScope.launch {
			try {
				val model = RetrofitClient.settingsSSHKeys.list()
				_uiState.value = UiState.Success(model)
			} catch (e: Exception) {
				_uiState.value = UiState.Error(e)
			}
		}
	}

	fun create(label: String, key: String) {
		viewModelScope.launch {
			try {
				val request = SSHKeysCreateRequest(label, key)
				RetrofitClient.settingsSSHKeys.create(request)
			} catch (e: Exception) {
				// Errors are ignored; the list is reloaded either way
			}
		}.invokeOnCompletion {
			// Runs when the request job ends, whether it succeeded or its error was swallowed, so
			// the shown list follows the server.
			list()
		}
	}

	fun delete(index: Int) {
		viewModelScope.launch {
			try {
				val request = SSHKeysDeleteRequest(index)
				RetrofitClient.settingsSSHKeys.delete(request)
			} catch (e: Exception) {
				// Errors are ignored; the list is reloaded either way
			}
		}.invokeOnCompletion {
			list()
		}
	}

}
