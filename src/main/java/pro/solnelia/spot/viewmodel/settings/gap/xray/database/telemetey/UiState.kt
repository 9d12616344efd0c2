/*
 * Telemetry database status states: Loading first, then Success holding the model or Error holding
 * the caught exception.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.database.telemetey

import pro.solnelia.spot.model.settings.gap.database.XrayDatabaseStatusModel

sealed interface UiState {
    object Loading: UiState
    data class Success(val config: XrayDatabaseStatusModel): UiState
    data class Error(val exception: Throwable): UiState
}
