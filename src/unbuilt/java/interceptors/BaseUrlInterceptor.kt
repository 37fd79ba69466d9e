/*
 * Takes the scheme and host for a request from a per-request header, keeps the path and query, and
 * strips that header before sending.
 */
package interceptors

import app.config.RequestHeaderNames.BASE_URL
import app.global.AppGlobals
import com.rainy.http.utils.LogUtil
import java.net.URL
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Header names must match exactly; with no match, the lambda returns from intercept with
        // the request unchanged.
        val localBaseUrl = originalRequest.headers.filter { (key, _) ->
            key == BASE_URL
        }.ifEmpty {
            return chain.proceed(originalRequest)
        }

        val originalHttpUrl = originalRequest.url

        val builder = originalHttpUrl.newBuilder()

        LogUtil.d("ReplaceUrlInterceptor", "change base url")

        kotlin.runCatching {
            val urlStr = localBaseUrl.first().second

            if (urlStr.startsWith("https://") || !urlStr.startsWith("http://")) {
                builder.scheme("https")
            } else {
                builder.scheme("http")
            }

            val host = URL(localBaseUrl.first().second).host
            builder.host(host)
        }.onFailure {
            AppGlobals.errorHandler?.invoke(it)
        }

        // The request proceeds even after a parse failure, but always without the BASE_URL header.
        return chain.proceed(
            originalRequest.newBuilder()
                .removeHeader(BASE_URL)
                .url(builder.build())
                .build()
        )
    }
}
