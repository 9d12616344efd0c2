/*
 * Declares Retrofit suspend calls, each a POST to a path under settings/tor; start and stop send
 * no body, while configGet and configSet exchange serialized request and response objects.
 */
package pro.solnelia.spot.model.settings.deepweb

import retrofit2.http.Body
import retrofit2.http.POST

interface TorAPI {

    @POST(value = "settings/tor/start")
    suspend fun start(): Unit

    @POST(value = "settings/tor/stop")
    suspend fun stop(): Unit

    @POST(value = "settings/tor/config/get")
    suspend fun configGet(
        @Body request: TorConfigGetRequest,
    ): TorConfigGetResponse

    @POST(value = "settings/tor/config/set")
    suspend fun configSet(
        @Body request: TorConfigSetRequest,
    ): TorConfigSetResponse
}
