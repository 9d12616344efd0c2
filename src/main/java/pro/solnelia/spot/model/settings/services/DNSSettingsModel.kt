/*
 * Carries one boolean flag, which both Gson and kotlinx serialization write under the JSON key
 * "status".
 */
package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DNSSettingsModel(
    @SerializedName("status")
    var status: Boolean,
)
