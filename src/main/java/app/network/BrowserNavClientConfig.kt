/*
 * Sets up the OkHttp client that RetrofitClientFactory builds for the browser-nav API by adding a
 * logging interceptor.
 */
package app.network

import android.app.Application
import com.welsalia.common.AhzyApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent

class BrowserNavClientConfig : RetrofitClientFactory() {
    override fun configureClient(builder: OkHttpClient.Builder) {
        val logging = HttpLoggingInterceptor()
        // The injected application is required to be an AhzyApplication
        KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        // At level NONE the interceptor writes no request or response logs.
        logging.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging)
    }
}
