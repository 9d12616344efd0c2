/*
 * Retrofit endpoints for listing, deleting and creating SSH keys; each is suspend, so call it from
 * a coroutine.
 */
package pro.solnelia.spot.model.settings.system.keys

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SSHKeysAPI {
    @GET("settings/ssh/keys/list")
    suspend fun list(): SSHKeysListModel

    @POST("settings/ssh/keys/delete")
    suspend fun delete(@Body request: SSHKeysDeleteRequest)

    /**
     * No response body is read, and a non-2xx status throws HttpException.
     */
    @POST("settings/ssh/keys/create")
    suspend fun create(@Body request: SSHKeysCreateRequest)
}
