/*
 * A Retrofit interface of suspending POST calls that read or write the DNS status flag, and start
 * or stop DNS.
 */
package pro.solnelia.spot.model.settings.services

import retrofit2.http.Body
import retrofit2.http.POST

interface DNSAPI {

    @POST("settings/dns/config/get")
    suspend fun configGet(
        @Body request: DNSConfigGetRequest,
    ) : DNSConfigGetResponse

    @POST("settings/dns/config/set")
    suspend fun configSet(
        @Body request: DNSConfigSetRequest,
    ) : DNSConfigSetResponse

    /**
     * Start and stop send no body, and any reply body is discarded.
     */
    @POST("settings/dns/start")
    suspend fun start()

    @POST("settings/dns/stop")
    suspend fun stop()
}
