/*
 * Declares Retrofit POST calls, each a suspend function, that read and write an NTP on/off flag
 * and start or stop the service.
 */
package pro.solnelia.spot.model.settings.services

import retrofit2.http.Body
import retrofit2.http.POST

interface NTPAPI {

    @POST("settings/ntp/config/get")
    suspend fun configGet(@Body request: NTPConfigGetRequest): NTPConfigGetResponse

    @POST("settings/ntp/config/set")
    suspend fun configSet(@Body request: NTPConfigSetRequest): NTPConfigSetResponse

    /**
     * The start and stop calls take no body and return Unit, so their response content is not
     * read.
     */
    @POST("settings/ntp/start")
    suspend fun start()

    @POST("settings/ntp/stop")
    suspend fun stop()
}
