/*
 * Declares a Retrofit service whose suspend calls POST to relative tunnel paths under the base
 * URL: start and stop send no body and return nothing, while the config calls exchange status
 * models.
 */
package pro.solnelia.spot.model.settings.gap

import retrofit2.http.Body
import retrofit2.http.POST

interface TunToSocksAPI {
    @POST("settings/tunnel/start")
    suspend fun start()

    @POST("settings/tunnel/stop")
    suspend fun stop()

    @POST("settings/tunnel/config/get")
    suspend fun configGet(
        @Body request: TunToSocksConfigGetRequest
    ): TunToSocksConfigGetResponse

    @POST("settings/tunnel/config/set")
    suspend fun configSet(
        @Body request: TunToSocksConfigSetRequest
    ): TunToSocksConfigSetResponse
}
