/*
 * Appends a fixed map of headers to every request passing through the OkHttp chain.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val headers: HashMap<String, String>): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        headers.iterator().forEach {
            // addHeader keeps any same-named header already on the request, so both values get
            // sent.
            builder.addHeader(it.key, it.value)
        }

        return chain.proceed(builder.build())
    }
}
