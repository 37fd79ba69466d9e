package com.solveto.qyoubrowser

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import app.di.browser.AppModules
import com.welsalia.common.AhzyApplication
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import java.security.MessageDigest

/**
 * The application: opens the database and starts Koin with the framework's and the app's modules. Its flags are shared
 * by the screens: private mode, returning home, the collect and history lists' edit mode, the current window and the Mine
 * page's close.
 */
class MyApplication : AhzyApplication(), IAhzyParamsProvider {
    companion object {
        /**
         * These LiveData objects live as long as the process and are shared by every screen. Use
         * setValue on the main thread, or postValue from other threads.
         */
        val privateMode = MutableLiveData(false)
        val homeAdPending = MutableLiveData(false)
        val collectHistoryEditMode = MutableLiveData(false)
        val currentWindowIndex = MutableLiveData(0)
        val minePageClosed = MutableLiveData(false)
    }

    /**
     * This is a bitwise test of the manifest's debuggable flag. Parentheses are not needed because
     * Kotlin's `and` binds looser than `!=`.
     */
    override val isDebug: Boolean get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    override val versionCode: Int get() = packageManager.getPackageInfo(packageName, 0).versionCode

    /** SHA-1 of the signing certificate, in hex; empty when the package is unsigned. */
    override fun getPacketSha(): String =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()
            ?.let { sig -> MessageDigest.getInstance("SHA1").digest(sig.toByteArray()).joinToString("") { "%02X".format(it) } } ?: ""

    override fun onCreate() {
        super.onCreate()
        // The database is opened before Koin starts, so a module that uses LitePal when it is
        // created finds LitePal ready.
        LitePal.initialize(this)
        // startKoin throws if a Koin application is already running, so any earlier one in this
        // process is stopped first.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            // The fully qualified names tell apart two objects both called AppModules. The
            // unqualified one is the imported app.di.browser object.
            modules(
                app.di.AppModules.networkModule, app.di.AppModules.viewModelModule,
                AppModules.viewModelModule, AppModules.dataModule
            )
        }
    }
}
