package pro.solnelia.spot.model.main

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Keys must match property names so Gson and kotlinx serialization read the same JSON.
 */
@Serializable
data class ClientsStatus(
    @SerializedName("online")
    var online: List<ClientStatusModel>,
    @SerializedName("offline")
    var offline: List<ClientStatusModel>
)
