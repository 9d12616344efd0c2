/*
 * Decodes the status body into router and channel strings plus tor, i2p and yggdrasil flags.
 */
package pro.solnelia.spot.model.widget

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx.serialization rejects a body missing any of the five keys.
 */
@Serializable
data class RouteWidgetResponse(
        @SerializedName("router")
        var router: String,
        @SerializedName("tor")
        var tor: Boolean,
        @SerializedName("i2p")
        var i2p: Boolean,
        @SerializedName("yggdrasil")
        var yggdrasil: Boolean,
        @SerializedName("channel")
        var channel: String
)
