/*
 * Has the same two string fields as ProviderTorModel but is a separate type, so the two are not
 * interchangeable.
 */
package pro.solnelia.spot.model.settings.gap.provider

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx.serialization both map these fields to the keys label and fingerprint.
 */
@Serializable
data class ProviderTorView(

    @SerializedName("label")
    var label: String,

    @SerializedName("fingerprint")
    var fingerprint: String
)
