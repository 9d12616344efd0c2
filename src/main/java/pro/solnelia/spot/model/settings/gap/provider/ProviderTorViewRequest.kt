/*
 * Wraps a single integer index, which both Gson and kotlinx.serialization write under the JSON key
 * index.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderTorViewRequest(

    @SerializedName("index")
    var index: Int
)
