/*
 * Status of one database as returned by the status endpoints, with the progress of its refresh
 * nested in update.
 */
package pro.solnelia.spot.model.settings.gap.database

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson maps snake_case JSON keys such as last_update to these properties through SerializedName.
 */
@Serializable
data class XrayDatabaseStatusModel(
    @SerializedName("last_update") var lastUpdate: Long,
    @SerializedName("version") var version: String,
    @SerializedName("updates") var updates: Boolean,
    @SerializedName("update") var update: XrayDatabaseUpdateModel,
)
