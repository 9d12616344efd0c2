/*
 * Request body for DNSAPI.configSet, carrying the one status flag to apply.
 */
package pro.solnelia.spot.model.settings.services

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DNSConfigSetRequest(

    @SerializedName("status")
    var status: Boolean,

    )
