/*
 * Retrofit interface whose two suspending calls POST a request object as the body and decode a
 * typed response.
 */
package pro.solnelia.spot.model.settings.wan

import retrofit2.http.Body
import retrofit2.http.POST

interface ModemAPI {
	/**
	 * Paths are resolved against the Retrofit instance's base URL.
	 */
	@POST("settings/modem/config/get")
	suspend fun configGet(@Body request: ModemConfigGetRequest) : ModemConfigGetResponse

	@POST("settings/modem/config/set")
	suspend fun configSet(@Body request: ModemConfigSetRequest) : ModemConfigSetResponse
}
