/*
 * Settings screen state: loading, a loaded SettingsModel, or the Throwable that stopped loading.
 */
package pro.solnelia.spot.viewmodel.settings

import pro.solnelia.spot.model.settings.SettingsModel

sealed interface UiState {
    object Loading : UiState

    data class Success(val state: SettingsModel) : UiState

    data class Error(val exception: Throwable) : UiState
}
