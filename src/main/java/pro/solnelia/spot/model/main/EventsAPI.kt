/*
 * Retrofit interface with one suspending GET that fetches the current events, decoded into
 * EventsStatusResponse.
 */
package pro.solnelia.spot.model.main

import retrofit2.http.GET

interface EventsAPI {

    @GET("main/events/status")
    suspend fun status(): EventsStatusResponse
}
