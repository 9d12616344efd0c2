/*
 * Declares a Retrofit POST to healthcheck whose response body is ignored.
 */
package pro.solnelia.spot.model.healthcheck

import retrofit2.http.POST

interface HealthCheckAPI {
    @POST("healthcheck")
    suspend fun healthCheck()
}
