/*
 * Wraps channel entries under one "channels" key, the same name for Gson and
 * kotlinx.serialization.
 */
package pro.solnelia.spot.model.settings.gap.channel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AnonymousChannelListModel(
    @SerializedName("channels")
    var channels: List<AnonymousChannelModel>,
)
