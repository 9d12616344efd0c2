/*
 * Reply of DNSAPI.configGet, holding the current DNS status flag from key status.
 */
package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DNSConfigGetResponse(

    @SerializedName(value = "status")
    var status: Boolean,
)
