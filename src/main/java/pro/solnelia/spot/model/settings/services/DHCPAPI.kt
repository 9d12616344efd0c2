/*
 * Declares suspending Retrofit POST calls that start or stop the DHCP service and write or read
 * its settings.
 */
package pro.solnelia.spot.model.settings.services

import retrofit2.http.Body
import retrofit2.http.POST

interface DHCPAPI {

    @POST("settings/dhcp/start")
    suspend fun start()

    @POST("settings/dhcp/stop")
    suspend fun stop()

    /**
     * The reply is an empty object, so success shows only in the call returning rather than
     * throwing.
     */
    @POST("settings/dhcp/config/set")
    suspend fun configSet(@Body request: DHCPConfigSetRequest): DHCPConfigSetResponse

    @POST("settings/dhcp/config/get")
    suspend fun configGet(@Body request: DHCPConfigGetRequest): DHCPConfigGetResponse

}
