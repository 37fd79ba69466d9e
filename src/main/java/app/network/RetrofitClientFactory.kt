/*
 * Builds a Retrofit for a base URL over an OkHttp client with 10-second timeouts and a shared
 * Moshi converter. Subclasses first adjust the client builder before it is built, then adjust the
 * Retrofit builder before it is built.
 */
package app.network

import com.welsalia.base.net.convert.DefaultAdapterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

open class RetrofitClientFactory {

    open fun configureClient(builder: OkHttpClient.Builder) {}

    open fun configureRetrofit(retrofit: Retrofit.Builder) {}

    companion object {

        /**
         * Built once and shared by every Retrofit made here, so adapters added through
         * DefaultAdapterFactory apply to all of them.
         */
        @JvmField
        val moshi: Moshi = Moshi
            .Builder()
            .add(DefaultAdapterFactory.INSTANCE)
            .build()

        @JvmStatic
        fun createRetrofit(factory: RetrofitClientFactory, baseUrl: String): Retrofit {
            // 创建构建者
            val retrofitBuilder = Retrofit.Builder()
            // api头地址
            retrofitBuilder.baseUrl(baseUrl)
            // 添加自定义配置
            val builder = OkHttpClient.Builder().also {
                it.connectTimeout(10000L, TimeUnit.MILLISECONDS)
                it.readTimeout(10000L, TimeUnit.MILLISECONDS)
                it.writeTimeout(10000L, TimeUnit.MILLISECONDS)
            }

            // Runs after the default timeouts are set, so overrides made here win.
            factory.configureClient(builder)

            val client = builder.build()
            // 设置client
            retrofitBuilder.client(client)
            retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))

            factory.configureRetrofit(retrofitBuilder)

            return retrofitBuilder.build()
        }
    }
}
