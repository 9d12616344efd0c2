/*
 * Holds an editable label and fingerprint pair that can be converted to and from JSON.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The Gson key names equal the property names that kotlinx.serialization uses, so both libraries
 * write the same JSON.
 */
@Serializable
data class ProviderTorModel(

    @SerializedName("label")
    var label: String,

    @SerializedName("fingerprint")
    var fingerprint: String
)
