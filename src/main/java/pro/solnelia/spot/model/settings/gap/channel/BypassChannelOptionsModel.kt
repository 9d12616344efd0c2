/*
 * Wraps a list of strings stored under the JSON key providers_xray when Gson maps it.
 */
package pro.solnelia.spot.model.settings.gap.channel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BypassChannelOptionsModel(
	@SerializedName("providers_xray")
	var providersXray: List<String>
)
