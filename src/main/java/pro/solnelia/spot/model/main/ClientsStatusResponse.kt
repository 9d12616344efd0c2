package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Same JSON shape as ClientsStatus, so either class can parse this reply.
 */
@Serializable
data class ClientsStatusResponse(
    @SerializedName("online")
    var online: List<ClientStatusModel>,
    @SerializedName("offline")
    var offline: List<ClientStatusModel>
)
