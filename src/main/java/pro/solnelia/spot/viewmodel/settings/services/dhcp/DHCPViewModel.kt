/*
 * Holds the DHCP settings screen state as a StateFlow. It reads three flags from the server on
 * creation and sends them back on write. The state starts as Loading, then becomes Success or
 * Error. The change handlers swap in an edited copy of the Success config, which write then sends.
 */
package pro.solnelia.spot.viewmodel.settings.services.dhcp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient
import pro.solnelia.spot.model.settings.services.DHCPConfigGetRequest
import pro.solnelia.spot.model.settings.services.DHCPConfigSetRequest
import pro.solnelia.spot.model.settings.services.DHCPSettingsModel

class DHCPViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    init {
        read()
    }

    /**
     * Call only in Success state, or the cast throws ClassCastException; the copy is changed,
     * leaving the old state's config intact.
     */
    fun onStatusChange(newValue: Boolean) {
        _uiState.value =
            UiState.Success(
                with(uiState.value as UiState.Success) {
                    config.copy().apply {
                        status = newValue
                    }
                }
            )
    }

    /**
     * The same Success-only precondition applies; copy with a named argument builds the edited
     * config directly.
     */
    fun onArpSpoofingProtectionChange(newValue: Boolean) {
        _uiState.value =
            UiState.Success((uiState.value as UiState.Success).config.copy(arpSpoofingProtection = newValue))
    }

    fun onHoneypotRandomizationChange(newValue: Boolean) {
        _uiState.value =
            UiState.Success((uiState.value as UiState.Success).config.copy(honeypotRandomization = newValue))
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; any failure
     * becomes Error.
     */
    fun read() {
        viewModelScope.launch {
            try {
                val response = RetrofitClient.settingsDHCP.configGet(DHCPConfigGetRequest)

                _uiState.value =
                    UiState.Success(
                        config = DHCPSettingsModel(
                            status = response.status,
                            arpSpoofingProtection = response.arpSpoofingProtection,
                            honeypotRandomization = response.honeypotRandomization
                        )
                    )
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * Returns the Job so callers can await the send. Success leaves the state unchanged, and a
     * non-Success state fails the cast inside try, giving Error.
     */
    fun write(): Job {
        return viewModelScope.launch {
            try {
                with(uiState.value as UiState.Success) {
                    RetrofitClient.settingsDHCP.configSet(
                        DHCPConfigSetRequest(
                            status = config.status,
                            arpSpoofingProtection = config.arpSpoofingProtection,
                            honeypotRandomization = config.honeypotRandomization
                        )
                    )
                }
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e)
            }
        }
    }
}
