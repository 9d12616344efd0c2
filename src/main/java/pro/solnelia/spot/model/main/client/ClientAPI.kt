/*
 * Retrofit suspend endpoints that get, set and delete a client, each a POST with a typed request
 * body.
 */
package pro.solnelia.spot.model.main.client

import retrofit2.http.Body
import retrofit2.http.POST

interface ClientAPI {
    @POST("main/clients/client/get")
    suspend fun get(
        @Body request: ClientGetRequest
    ): ClientGetResponse

    @POST("main/clients/client/set")
    suspend fun set(
        @Body request: ClientSetRequest
    ): ClientSetResponse

    /**
     * Deletion also posts a body rather than using HTTP DELETE.
     */
    @POST("main/clients/client/delete")
    suspend fun delete(
        @Body request: ClientDeleteRequest
    ): ClientDeleteResponse
}
