/*
 * Declares Retrofit suspend calls, each a POST, that read or set the SSH status flag and start or
 * stop SSH.
 */
package pro.solnelia.spot.model.settings.system

import retrofit2.http.Body
import retrofit2.http.POST

interface SSHAPI {
    @POST("settings/ssh/config/get")
    suspend fun configGet(@Body request: SSHConfigGetRequest): SSHConfigGetResponse

    @POST("settings/ssh/config/set")
    suspend fun configSet(@Body request: SSHConfigSetRequest): SSHConfigSetResponse

    /**
     * Start and stop send no body and return nothing to the caller.
     */
    @POST("settings/ssh/start")
    suspend fun start()

    @POST("settings/ssh/stop")
    suspend fun stop()
}
