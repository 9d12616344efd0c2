/*
 * Carries one integer index, keyed "index" in JSON for both serialization libraries.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderXrayViewRequest(
    @SerializedName("index")
    var index: Int
)
