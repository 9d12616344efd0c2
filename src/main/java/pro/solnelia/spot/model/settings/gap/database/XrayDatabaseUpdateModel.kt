/*
 * Progress of a database refresh, nested in the status model: whether it is running and its
 * current step as a string.
 */
package pro.solnelia.spot.model.settings.gap.database

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class XrayDatabaseUpdateModel(
    @SerializedName("running") var running: Boolean,
    @SerializedName("step") var step: String,
)
