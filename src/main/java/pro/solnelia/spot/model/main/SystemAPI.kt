/*
 * Retrofit calls for the main/system endpoints: one GET that decodes into SystemStatusResponse,
 * and bodiless POST commands with no result; recover posts to config/recover instead.
 */
package pro.solnelia.spot.model.main

import retrofit2.http.GET
import retrofit2.http.POST

interface SystemAPI {
	@GET("main/system/status")
	suspend fun status(): SystemStatusResponse

	@POST("main/system/update")
	suspend fun update()

	@POST("main/system/reboot")
	suspend fun reboot()

	@POST("main/system/power-off")
	suspend fun powerOff()

	@POST("config/recover")
	suspend fun recover()
}
