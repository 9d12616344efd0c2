/*
 * Retrofit endpoints, each a suspending POST, for restarting the Wi-Fi and for reading or writing
 * its configuration.
 */
package pro.solnelia.spot.model.settings.lan

import retrofit2.http.Body
import retrofit2.http.POST

interface WiFiAPI {

  @POST("settings/wifi/restart")
  suspend fun restart(
    @Body request: WiFiRestartRequest
  ): WiFiRestartResponse

  @POST("settings/wifi/config/get")
  suspend fun configGet(
    @Body request: WiFiConfigGetRequest
  ): WiFiConfigGetResponse

  /**
   * Sends the same three fields that configGet returns, so fetched values can be sent back.
   */
  @POST("settings/wifi/config/set")
  suspend fun configSet(
    @Body request: WiFiConfigSetRequest
  ): WiFiConfigSetResponse
}
