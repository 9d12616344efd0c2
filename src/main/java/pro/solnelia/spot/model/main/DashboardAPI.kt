package pro.solnelia.spot.model.main

import retrofit2.http.GET

interface DashboardAPI {

    /**
     * Call from a coroutine; a non-2xx reply throws HttpException instead of returning a body.
     */
    @GET("main/dashboard/status")
    suspend fun status(): DashboardStatusResponse

}
