/*
 * Declares a Retrofit service laid out like the tunnel one but under gap paths: start and stop
 * suspend calls send no body, and config get and set take typed request bodies.
 */
package pro.solnelia.spot.model.settings.gap

import retrofit2.http.Body
import retrofit2.http.POST

interface XrayAPI {
    @POST("settings/gap/start")
    suspend fun start()

    @POST("settings/gap/stop")
    suspend fun stop()

    @POST("settings/gap/config/get")
    suspend fun configGet(
        @Body request: XrayConfigGetRequest
    ): XrayConfigGetResponse

    @POST("settings/gap/config/set")
    suspend fun configSet(
        @Body request: XrayConfigSetRequest
    ): XrayConfigSetResponse
}
