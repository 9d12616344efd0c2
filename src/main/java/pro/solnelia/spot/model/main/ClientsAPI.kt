package pro.solnelia.spot.model.main

import retrofit2.http.GET

interface ClientsAPI {

    /**
     * Path has no leading slash, so Retrofit appends it to the base URL's path.
     */
    @GET("main/clients/status")
    suspend fun status(): ClientsStatusResponse

}
