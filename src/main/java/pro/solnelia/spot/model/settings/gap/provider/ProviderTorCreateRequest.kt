/*
 * Body for creating a Tor provider; Gson writes both fields under matching keys.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderTorCreateRequest(
    @SerializedName("label")
    var label: String,
    @SerializedName("fingerprint")
    var fingerprint: String,
)
