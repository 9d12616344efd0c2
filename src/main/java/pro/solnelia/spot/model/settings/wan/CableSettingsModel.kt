/*
 * Record of an id, label and MAC string, which Gson or kotlinx serialization can map to and from
 * JSON.
 */
package pro.solnelia.spot.model.settings.wan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CableSettingsModel(
	@SerializedName("id") var id: Int,
	@SerializedName("label") var label: String,
	@SerializedName("mac") var mac: String
)
