/*
 * Retrofit GET to the indicator endpoint, decoded into an IndicatorResponse.
 */
package pro.solnelia.spot.model.indicator

import retrofit2.http.GET

interface IndicatorAPI {
    @GET("indicator")
    suspend fun indicator(): IndicatorResponse
}
