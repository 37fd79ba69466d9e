/*
 * Declares the HTTP calls used by the networking layer. Each takes a target path or URL, a header
 * map, and parameters or a body, and returns the raw ResponseBody for the caller to parse. Every
 * call except the range download is a suspend function returning a Response; the download returns
 * a Call.
 */
package app.net.api

import http.AdContainer
import http.AdErrorWrapper
import http.AdLoaderStarter
import http.ApiPath
import http.FeedLoadListener
import http.FieldMap
import http.FormUrlEncoded
import http.HeaderMap
import http.LogPrinter
import http.Path
import http.QueryMap
import http.Streaming
import http.Tagged
import http.Url
import http.Header

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

interface ApiService {
    @Tagged
    @AdLoaderStarter("{path}")
    suspend fun getWithParams(
        @Path("path", encoded = true) path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap params: HashMap<String, Any>
    ): Response<ResponseBody>

    @AdLoaderStarter("{path}")
    suspend fun postBody(
        @Path("path", encoded = true) path: String,
        @HeaderMap headers: HashMap<String, String>,
        @LogPrinter body: RequestBody,
    ): Response<ResponseBody>

    @FormUrlEncoded
    suspend fun postForm(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap maps: Map<String, Any>,
    ): Response<ResponseBody>

    @FeedLoadListener
    suspend fun putWithParams(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap maps: HashMap<String, Any>
    ): Response<ResponseBody>

    @AdErrorWrapper
    @AdLoaderStarter
    suspend fun uploadMultipart(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap maps: Map<String, @JvmSuppressWildcards Any>,
        @AdContainer files: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Response<ResponseBody>

    /**
     * This is not a suspend function, so nothing is sent until the caller executes or enqueues the
     * returned Call. The start string is sent as the RANGE header value.
     */
    @Streaming
    @ApiPath
    fun downloadRange(
        @Header("RANGE") start: String,
        @Url url: String
    ): Call<ResponseBody>

}
