/*
 * Sets up the OkHttp client for the Retrofit API built with ClientConfig by adding an HTTP logging
 * interceptor.
 */
package app.network

import android.app.Application
import com.welsalia.common.AhzyApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent

class ClientConfig : RetrofitClientFactory() {
    override fun configureClient(builder: OkHttpClient.Builder) {
        val logging = HttpLoggingInterceptor()
        // The injected application is required to be an AhzyApplication
        KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        // Level NONE leaves the interceptor in the chain but silent, so no traffic is logged.
        logging.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging)
    }
}
