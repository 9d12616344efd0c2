/*
 * Declares the Retrofit client for Xray and Tor providers. Each kind gets list, view, create and
 * delete calls. List calls are bodyless GETs, while view, create and delete POST a request object
 * as the JSON body. All calls suspend, so they must run inside a coroutine.
 */
package pro.solnelia.spot.model.settings.gap.provider

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BypassProviderAPI {
    @GET("settings/gap/provider/xray/list")
    suspend fun providerXrayList(): ProviderXrayList
    @POST("settings/gap/provider/xray/view")
    suspend fun providerXrayView(@Body request: ProviderXrayViewRequest): ProviderXrayView
    /**
     * Returns Unit, so the response body is not read; an error status reaches the caller as an
     * exception thrown by Retrofit.
     */
    @POST("settings/gap/provider/xray/create")
    suspend fun providerXrayCreate(@Body request: ProviderXrayCreateRequest)
    @POST("settings/gap/provider/xray/delete")
    suspend fun providerXrayDelete(@Body request: ProviderXrayDeleteRequest)
    @GET("settings/gap/provider/tor/list")
    suspend fun providerTorList(): ProviderTorList
    @POST("settings/gap/provider/tor/view")
    suspend fun providerTorView(@Body request: ProviderTorViewRequest): ProviderTorView
    @POST("settings/gap/provider/tor/create")
    suspend fun providerTorCreate(@Body request: ProviderTorCreateRequest)
    @POST("settings/gap/provider/tor/delete")
    suspend fun providerTorDelete(@Body request: ProviderTorDeleteRequest)
}
