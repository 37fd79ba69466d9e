/*
 * Reads connect, read and write timeouts in milliseconds from request headers and applies them to
 * the chain. The headers are stripped before the request continues.
 */
package interceptors

import app.config.RequestHeaderNames.CONNECT_TIMEOUT
import app.config.RequestHeaderNames.READ_TIMEOUT
import app.config.RequestHeaderNames.WRITE_TIMEOUT
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val timeoutsList = originalRequest.headers.filter { (key, _) ->
            key == CONNECT_TIMEOUT || key == READ_TIMEOUT || key == WRITE_TIMEOUT
        }.ifEmpty {
            return chain.proceed(originalRequest)
        }

        val builder = originalRequest.newBuilder()
        // Each with…Timeout call returns a new chain, so the variable is reassigned; if a header
        // repeats, the last value wins.
        var timeoutChain = chain

        timeoutsList.forEach {
            when (it.first) {
                CONNECT_TIMEOUT -> {
                    // Values go through toInt, so "5000" means five seconds, while a non-numeric
                    // value throws NumberFormatException out of intercept.
                    timeoutChain = timeoutChain.withConnectTimeout(it.second.toInt(), TimeUnit.MILLISECONDS)
                    builder.removeHeader(it.first)
                }

                READ_TIMEOUT -> {
                    timeoutChain = timeoutChain.withReadTimeout(it.second.toInt(), TimeUnit.MILLISECONDS)
                    builder.removeHeader(it.first)
                }

                WRITE_TIMEOUT -> {
                    timeoutChain = timeoutChain.withWriteTimeout(it.second.toInt(), TimeUnit.MILLISECONDS)
                    builder.removeHeader(it.first)
                }
            }
        }

        // OkHttp rejects timeout changes made from a network interceptor, so this must be
        // registered as an application interceptor.
        return timeoutChain.proceed(
            originalRequest.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build()
        )
    }



}
