/*
 * Fetches the advertisement database status from the server into a state flow that the UI
 * observes, moving from Loading to Success or Error. `update()` asks the server to rebuild the
 * database. Once that request ends, whether it failed or not, `update()` polls the status every
 * second.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.database.advertisement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pro.solnelia.spot.model.RetrofitClient

class SettingsXrayAdvertisementDatabaseViewModel: ViewModel() {

    private val _uiState=MutableStateFlow<UiState>(UiState.Loading)
    val uiState:StateFlow<UiState> get()=_uiState

    init {
        read()
    }

    fun read(){
        viewModelScope.launch {
            try {
                val status=RetrofitClient.settingsXrayDatabase.advertisementsStatus()
                _uiState.value=UiState.Success(status)
            }catch (e:Exception){
                _uiState.value=UiState.Error(e)
            }
        }
    }

    fun update(){
        viewModelScope.launch {
            try {
                RetrofitClient.settingsXrayDatabase.advertisementsUpdate()
            }catch (e: Exception){
                // update failures are ignored; the status polling below still runs
            }
        }
            .invokeOnCompletion {
                // keep refreshing the status every second
                viewModelScope.launch {
                    // The loop stops only when the view model scope is cancelled. Each call to
                    // `update` starts another loop, and each `read` launches its own request.
                    while (true) {
                        read()
                        delay(1_000)
                    }
                }
            }
    }

}
