/*
 * Holds the three states the status screen can show, carrying either the caught exception or the
 * fetched status.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.database.advertisement

import pro.solnelia.spot.model.settings.gap.database.XrayDatabaseStatusModel

sealed interface UiState{
    object Loading:UiState
    data class Error(val exception:Throwable):UiState
    data class Success(val config:XrayDatabaseStatusModel):UiState
}
