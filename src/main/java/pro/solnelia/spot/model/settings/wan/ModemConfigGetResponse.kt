/*
 * Reply decoded from configGet: a label and a MAC, both declared as non-null strings.
 */
package pro.solnelia.spot.model.settings.wan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ModemConfigGetResponse(
	@SerializedName("label") var label: String,
	@SerializedName("mac") var mac: String,
)
