/*
 * Retrofit interface that fetches settings status through a suspending GET request.
 */
package pro.solnelia.spot.model.settings

import retrofit2.http.GET

interface SettingsAPI {
    @GET("settings/status")
    suspend fun status(): SettingsStatusResponse
}
