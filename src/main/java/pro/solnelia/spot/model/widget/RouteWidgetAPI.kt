/*
 * Declares Retrofit calls for a route widget: one GET returns the current state, and each suspend
 * POST flips one setting, sending no body and returning nothing.
 */
package pro.solnelia.spot.model.widget

import retrofit2.http.GET
import retrofit2.http.POST

interface RouteWidgetAPI {

    // MARK: General

    @GET("widget/route/status")
    suspend fun status(): RouteWidgetResponse

    /**
     * Nothing comes back from a toggle, so call status again to see the new state.
     */
    @POST("widget/route/toggle/route")
    suspend fun toggleRoute()

    @POST("widget/route/toggle/router")
    suspend fun toggleRouter()

    // MARK: Channel

    @POST("widget/route/toggle/channel")
    suspend fun toggleChannel()

    // MARK: Routers

    @POST("widget/route/toggle/tor")
    suspend fun toggleTor()

    @POST("widget/route/toggle/yggdrasil")
    suspend fun toggleYggdrasil()

    @POST("widget/route/toggle/i2p")
    suspend fun toggleI2P()

}
