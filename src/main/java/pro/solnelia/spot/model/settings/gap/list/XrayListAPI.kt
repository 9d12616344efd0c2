/*
 * Retrofit interface of suspend calls for three parallel domain lists (direct, bypass and
 * anonymous), each with a GET returning the whole list, a POST adding one domain and a POST
 * removing an entry by integer index.
 */
package pro.solnelia.spot.model.settings.gap.list

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface XrayListAPI {
    @GET("settings/gap/list/direct/list")
    suspend fun directList(): XrayListModel

    /**
     * Create and delete return nothing, so a caller must repeat the matching GET to see the
     * updated list.
     */
    @POST("settings/gap/list/direct/create")
    suspend fun directCreate(@Body request: XrayListCreateRequest)

    @POST("settings/gap/list/direct/delete")
    suspend fun directDelete(@Body request: XrayListDeleteRequest)

    @GET("settings/gap/list/bypass/list")
    suspend fun bypassList(): XrayListModel

    @POST("settings/gap/list/bypass/create")
    suspend fun bypassCreate(@Body request: XrayListCreateRequest)

    @POST("settings/gap/list/bypass/delete")
    suspend fun bypassDelete(@Body request: XrayListDeleteRequest)

    @GET("settings/gap/list/anonymous/list")
    suspend fun anonymousList(): XrayListModel

    @POST("settings/gap/list/anonymous/create")
    suspend fun anonymousCreate(@Body request: XrayListCreateRequest)

    @POST("settings/gap/list/anonymous/delete")
    suspend fun anonymousDelete(@Body request: XrayListDeleteRequest)
}
