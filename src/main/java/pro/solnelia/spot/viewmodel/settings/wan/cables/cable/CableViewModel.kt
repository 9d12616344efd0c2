/*
 * Loads one cable's label and MAC from the server, lets the screen edit them, and sends them back.
 * Everything runs through uiState: it starts as Loading, then becomes Success or Error from the
 * read that init starts; edits swap in a new Success, and write posts what that Success holds.
 */
package pro.solnelia.spot.viewmodel.settings.wan.cables.cable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.wan.CableConfigGetRequest
import pro.solnelia.spot.model.settings.wan.CableConfigSetRequest
import pro.solnelia.spot.model.settings.wan.CableSettingsModel

class CableViewModel(id: Int) : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    // Load config when ViewModel is first created
    init {
        read(id)
    }

    // Functions to prepare the update
    fun onLabelChange(label: String) {
        // Call only in Success; during Loading or Error this cast throws, and nothing here catches
        // it.
        val current = uiState.value as UiState.Success
        // Copying leaves the held config untouched, so the new Success is unequal to the old one
        // and StateFlow emits it.
        val updatedConfig = current.config.copy()
        updatedConfig.label = label
        _uiState.value = UiState.Success(updatedConfig)
    }
    fun onLabelValidate(label: String): Boolean {
        // Example: "Cable" passes, "WAN1" fails.
        return label.length >= 5
    }
    fun onMacChange(mac: String) {
        val current = uiState.value as UiState.Success
        val updatedConfig = current.config.copy()
        updatedConfig.mac = mac
        _uiState.value = UiState.Success(updatedConfig)
    }
    fun onMacValidate(mac: String): Boolean {
        // Six hex pairs split by ':' or '-', which may be mixed: "aa:BB-cc:dd:ee:ff" passes,
        // "AABBCCDDEEFF" fails.
        val macRegex = Regex("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$")
        return macRegex.matches(mac)
    }

    fun read(id: Int) {
        viewModelScope.launch {
            try {
                val moduleRead = RetrofitClient.settingsCable.configGet(CableConfigGetRequest(id))
                // Keeps the requested id rather than one taken from the reply.
                _uiState.value = UiState.Success(
                    CableSettingsModel(
                        id = id,
                        label = moduleRead.label,
                        mac = moduleRead.mac
                    )
                )
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    fun write() {
        viewModelScope.launch {
            try {
                // This cast is inside the try, so writing before any Success sets the state to
                // Error.
                val module = uiState.value as UiState.Success
                RetrofitClient.settingsCable.configSet(
                    CableConfigSetRequest(
                        id = module.config.id,
                        label = module.config.label,
                        mac = module.config.mac
                    )
                )
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
