/*
 * Screen states for the GeoIP status: Loading, a failure with its exception, or the loaded status.
 */
package pro.solnelia.spot.viewmodel.settings.gap.xray.database.geoip

import pro.solnelia.spot.model.settings.gap.database.XrayDatabaseStatusModel

sealed interface UiState {
    object Loading : UiState
    data class Error(val exception: Throwable) : UiState
    data class Success(val config: XrayDatabaseStatusModel) : UiState
}
