/*
 * Retrofit endpoints for four server-side databases: geo-IP, advertisements, known services and
 * telemetry. Each database has a POST on its update path whose response body is ignored, and a GET
 * on its matching status path that returns an XrayDatabaseStatusModel, so a caller can post an
 * update and then poll the status.
 */
package pro.solnelia.spot.model.settings.gap.database

import retrofit2.http.GET
import retrofit2.http.POST

interface XrayDatabaseAPI {
    /**
     * These paths are relative, so Retrofit resolves them against its base URL, which must end
     * with a slash.
     */
    @POST("settings/gap/database/geo-ip/update")
    suspend fun geoIPUpdate()

    @POST("settings/gap/database/advertisements/update")
    suspend fun advertisementsUpdate()

    @POST("settings/gap/database/known-services/update")
    suspend fun servicesUpdate()

    @POST("settings/gap/database/telemetry/update")
    suspend fun telemetryUpdate()

    @GET("settings/gap/database/geo-ip/status")
    suspend fun geoIPStatus(): XrayDatabaseStatusModel

    @GET("settings/gap/database/advertisements/status")
    suspend fun advertisementsStatus(): XrayDatabaseStatusModel

    @GET("settings/gap/database/known-services/status")
    suspend fun servicesStatus(): XrayDatabaseStatusModel

    @GET("settings/gap/database/telemetry/status")
    suspend fun telemetryStatus(): XrayDatabaseStatusModel
}
