/*
 * Wraps a list of channel entries, stored under the JSON key channels.
 */
package pro.solnelia.spot.model.settings.gap.channel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BypassChannelListModel(
	@SerializedName("channels")
	var channels: List<BypassChannelModel>
)
