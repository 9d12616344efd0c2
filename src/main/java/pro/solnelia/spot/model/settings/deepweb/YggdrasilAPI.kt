/*
 * Retrofit interface whose suspend functions each POST to a settings/yggdrasil endpoint, so
 * callers must invoke them from a coroutine.
 */
package pro.solnelia.spot.model.settings.deepweb

import retrofit2.http.Body
import retrofit2.http.POST

interface YggdrasilAPI {
    /**
     * Start and stop send no body and return Unit.
     */
    @POST("settings/yggdrasil/start")
    suspend fun start()

    @POST("settings/yggdrasil/stop")
    suspend fun stop()

    @POST("settings/yggdrasil/config/get")
    suspend fun configGet(@Body request: YggdrasilConfigGetRequest): YggdrasilConfigGetResponse

    @POST("settings/yggdrasil/config/set")
    suspend fun configSet(@Body request: YggdrasilConfigSetRequest): YggdrasilConfigSetResponse
}
