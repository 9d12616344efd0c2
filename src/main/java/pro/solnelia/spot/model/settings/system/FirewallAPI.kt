/*
 * Declares Retrofit suspend calls that list, add and remove direct iptables entries through the
 * server's settings endpoints.
 */
package pro.solnelia.spot.model.settings.system

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FirewallAPI {
    @GET("settings/iptables/direct/list")
    suspend fun directList(): FirewallDirectListModel

    @POST("settings/iptables/direct/create")
    suspend fun directCreate(@Body params: FirewallDirectCreateRequest)

    /**
     * Deletion names an entry by integer index, while creation sends an IP.
     */
    @POST("settings/iptables/direct/delete")
    suspend fun directDelete(@Body params: FirewallDirectDeleteRequest)
}
