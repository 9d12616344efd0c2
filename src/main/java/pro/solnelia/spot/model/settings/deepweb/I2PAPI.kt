/*
 * Declares Retrofit suspend calls, each a POST to a path under settings/i2p; start and stop send
 * no body, while configGet and configSet exchange serialized status objects.
 */
package pro.solnelia.spot.model.settings.deepweb

import retrofit2.http.Body
import retrofit2.http.POST

interface I2PAPI {

    @POST(value = "settings/i2p/start")
    suspend fun start(): Unit

    @POST(value = "settings/i2p/stop")
    suspend fun stop(): Unit

    @POST(value = "settings/i2p/config/get")
    suspend fun configGet(
        @Body request: I2PConfigGetRequest,
    ): I2PConfigGetResponse

    @POST(value = "settings/i2p/config/set")
    suspend fun configSet(
        @Body request: I2PConfigSetRequest,
    ): I2PConfigSetResponse
}
