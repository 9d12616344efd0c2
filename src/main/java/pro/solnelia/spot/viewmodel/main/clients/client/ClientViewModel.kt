/*
 * Holds one client's editable settings as a StateFlow of UiState. Construction starts a load for
 * the given id, so the state is Loading until the fetched fields arrive as Success or the failure
 * arrives as Error. Each on*Change handler swaps in an edited copy of the Success value, and write
 * sends that current copy back to the client service. Any failed call sets Error, which discards
 * unsaved edits.
 */
package pro.solnelia.spot.viewmodel.main.clients.client

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.main.client.ClientDeleteRequest
import pro.solnelia.spot.model.main.client.ClientEditModel
import pro.solnelia.spot.model.main.client.ClientGetRequest
import pro.solnelia.spot.model.main.client.ClientSetRequest

class ClientViewModel(
    id: String
) : ViewModel() {

    /**
     * Starts as Loading. Only read sets Success, and both the edit handlers and write depend on
     * that.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read(id)
    }

    /**
     * The state must be Success here, because in Loading or Error this cast throws
     * ClassCastException with no catch. The copy is edited and wrapped in a new Success, so the
     * object the flow already holds is not changed in place.
     */
    fun onLabelChange(label: String) {
        val model = (uiState.value as UiState.Success).config.copy()
        model.label = label
        _uiState.value = UiState.Success(model)
    }

    /**
     * Accepts text of three or more characters: "ab" fails and "abc" passes. It leaves the state
     * untouched.
     */
    fun onLabelValidate(value: String): Boolean {
        return value.length >= 3
    }

    fun onDeviceChange(device: String) {
        val model = (uiState.value as UiState.Success).config.copy()
        model.device = device
        _uiState.value = UiState.Success(model)

    }

    fun onDeviceValidate(value: String): Boolean {
        return value.length >= 3
    }

    fun onDirectChange(direct: Boolean) {
        val model = (uiState.value as UiState.Success).config.copy()
        model.direct = direct
        _uiState.value = UiState.Success(model)
    }

    fun onRouterChange(router: String) {
        val model = (uiState.value as UiState.Success).config.copy()
        model.router = router
        _uiState.value = UiState.Success(model)
    }

    fun onTorChange(tor: Boolean) {
        val model = (uiState.value as UiState.Success).config.copy()
        model.tor = tor
        _uiState.value = UiState.Success(model)
    }

    fun onI2PChange(i2p: Boolean) {
        val model = (uiState.value as UiState.Success).config.copy()
        model.i2p = i2p
        _uiState.value = UiState.Success(model)
    }

    fun onYggdrasilChange(yggdrasil: Boolean) {
        val model = (uiState.value as UiState.Success).config.copy()
        model.yggdrasil = yggdrasil
        _uiState.value = UiState.Success(model)
    }

    /**
     * Does not reset the state to Loading first, so a repeated call keeps the old value until the
     * response arrives. The stored id comes from the request, not from the response.
     */
    fun read(id: String) {
        viewModelScope.launch {
            try {
                val response = RetrofitClient.mainClient.get(
                    ClientGetRequest(
                        id = id
                    )
                )
                _uiState.value = UiState.Success(
                    ClientEditModel(
                        id = id,
                        label = response.label,
                        device = response.device,
                        direct = response.direct,
                        router = response.router,
                        tor = response.tor,
                        i2p = response.i2p,
                        yggdrasil = response.yggdrasil
                    )
                )
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for the save to finish. The cast sits inside try, so a
     * state that is not Success becomes Error instead of crashing. A successful save leaves the
     * state unchanged.
     */
    fun write(): Job {
        return viewModelScope.launch {
            try {
                val config = (uiState.value as UiState.Success).config
                RetrofitClient.mainClient.set(
                    ClientSetRequest(
                        id = config.id,
                        label = config.label,
                        device = config.device,
                        direct = config.direct,
                        router = config.router,
                        tor = config.tor,
                        i2p = config.i2p,
                        yggdrasil = config.yggdrasil
                    )
                )
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * A successful delete leaves the state as it was. Only a failure changes it.
     */
    fun delete(id: String) {
        viewModelScope.launch {
            try {
                RetrofitClient.mainClient.delete(
                    ClientDeleteRequest(id = id)
                )
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
