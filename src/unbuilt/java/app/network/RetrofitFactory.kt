/*
 * Builds the Retrofit instance from the global AppConfig. init copies AppGlobals.config, builds an
 * OkHttp client through createClientBuilder, and stores a Retrofit that uses the configured base
 * URL. createClientBuilder reads config, so calling it before init throws on the unset lateinit.
 * Failures in init go to AppGlobals.errorHandler, or are dropped when no handler is set.
 */
package app.network

import android.content.Context
import app.helpers.HttpLogger
import app.config.AppConfig
import app.global.AppGlobals
import com.rainy.http.utils.HttpLog
import interceptors.BaseUrlInterceptor
import interceptors.HeaderInterceptor
import interceptors.TimeoutInterceptor
import logging.HttpLogHolder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

abstract class RetrofitFactory<T> : BaseFactory() {

    /**
     * Set only when init succeeds; reading it earlier throws.
     */
    lateinit var retrofit: Retrofit

    lateinit var config: AppConfig

    override fun init(context: Context) {
        HttpLog.d("RetrofitFactory", "create retrofit factory")
        runCatching {
            this.config = AppGlobals.config
            val builder: OkHttpClient.Builder = createClientBuilder()
            val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()

            // 配置BaseUrl
            val retrofit = retrofitBuilder.client(builder.build())
                .baseUrl(this.config.baseUrl)
                .build()
            // baseUrl and build throw on a malformed URL, so a failure skips this assignment.
            this.retrofit = retrofit
        }.onFailure {
            AppGlobals.errorHandler?.invoke(it)
        }
    }


    fun createClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // 设置各种超时
        builder.connectTimeout(config.connectTime.time, config.connectTime.timeUnit)
        builder.readTimeout(config.readTime.time, config.readTime.timeUnit)
        builder.writeTimeout(config.writeTime.time, config.writeTime.timeUnit)
        // 定制OkHttp
        val httpLoggingInterceptor: HttpLoggingInterceptor = createInterceptor()
        // Also stored in HttpLogHolder; each call replaces the held instance.
        HttpLogHolder.loggingInterceptor = httpLoggingInterceptor

        // OkHttp runs network interceptors after every application interceptor, so this logs the
        // request as those leave it.
        builder.addNetworkInterceptor(httpLoggingInterceptor)
        // 设置头部
        val headers = config.heard
        val headerInterceptor = HeaderInterceptor(headers)
        // Application interceptors run in the order they are added: headers, then base URL, then
        // timeout.
        builder.addInterceptor(headerInterceptor)

        // 设置base Url的拦截器
        val baseUrlInterceptor = BaseUrlInterceptor()
        builder.addInterceptor(baseUrlInterceptor)
        // 设置动态超时
        val interceptor = TimeoutInterceptor()
        builder.addInterceptor(interceptor)

        return builder
    }

    private fun createInterceptor(): HttpLoggingInterceptor {
        val logLevel: Int = AppGlobals.logLevel
        val logger: HttpLoggingInterceptor.Logger = HttpLogger()
        val interceptor = HttpLoggingInterceptor(logger)
        var level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
        // 4 selects BODY and 1 selects NONE. AppGlobals.logLevel yields only those two values, and
        // any other value keeps NONE.
        when (logLevel) {
            1 -> {
                level = HttpLoggingInterceptor.Level.NONE
            }

            2 -> {
                level = HttpLoggingInterceptor.Level.BASIC
            }

            3 -> {
                level = HttpLoggingInterceptor.Level.HEADERS
            }

            4 -> {
                level = HttpLoggingInterceptor.Level.BODY
            }
        }


        // 设置日志级别
        interceptor.level = level
        return interceptor
    }

}
