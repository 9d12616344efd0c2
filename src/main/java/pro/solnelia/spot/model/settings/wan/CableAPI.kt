/*
 * Retrofit suspend endpoints that POST a JSON body to read or write a cable WAN interface's label
 * and MAC.
 */
package pro.solnelia.spot.model.settings.wan

import retrofit2.http.Body
import retrofit2.http.POST

interface CableAPI {
    @POST("settings/cable/config/get")
    suspend fun configGet(
        @Body request: CableConfigGetRequest,
    ): CableConfigGetResponse

    @POST("settings/cable/config/set")
    suspend fun configSet(
        @Body request: CableConfigSetRequest,
    ): CableConfigSetResponse
}
