/*
 * Retrofit service for two kinds of gap channels, bypass and anonymous, each with the same four
 * endpoints: list, create, delete and options. Every method is a suspend function, so callers must
 * run it from a coroutine, and paths resolve against the Retrofit base URL. Create and delete post
 * a request body and return Unit, so any reply body is dropped and a non-2xx status arrives as an
 * HttpException.
 */
package pro.solnelia.spot.model.settings.gap.channel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface XrayChannelAPI {

    // region ---- bypass -------------------------------------------------

    @GET("settings/gap/channel/bypass/list")
    suspend fun bypassList(): BypassChannelListModel

    @POST("settings/gap/channel/bypass/create")
    suspend fun bypassCreate(@Body request: BypassCreateRequest)

    @POST("settings/gap/channel/bypass/delete")
    suspend fun bypassDelete(@Body request: BypassDeleteRequest)

    @GET("settings/gap/channel/bypass/options")
    suspend fun bypassOptions(): BypassChannelOptionsModel

    // endregion ---------------------------------------------------------


    // region ---- anonymous ----------------------------------------------

    @GET("settings/gap/channel/anonymous/list")
    suspend fun anonymousList(): AnonymousChannelListModel

    @POST("settings/gap/channel/anonymous/create")
    suspend fun anonymousCreate(@Body request: AnonymousCreateRequest)

    @POST("settings/gap/channel/anonymous/delete")
    suspend fun anonymousDelete(@Body request: AnonymousDeleteRequest)

    @GET("settings/gap/channel/anonymous/options")
    suspend fun anonymousOptions(): AnonymousChannelOptionsModel

    // endregion ---------------------------------------------------------
}
