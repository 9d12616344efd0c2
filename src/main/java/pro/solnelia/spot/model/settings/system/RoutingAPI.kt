/*
 * Retrofit suspend calls that fetch and store the routing config, both sent as POST; the fetch may
 * return null.
 */
package pro.solnelia.spot.model.settings.system

import retrofit2.http.Body
import retrofit2.http.POST

interface RoutingAPI {
    @POST("settings/routing/config/get")
    suspend fun configGet(): RoutingConfigGetResponse?

    @POST("settings/routing/config/set")
    suspend fun configSet(
        @Body request: RoutingConfigSetRequest
    )
}
