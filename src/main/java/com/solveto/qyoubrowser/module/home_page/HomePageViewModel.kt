/*
 * Holds the home screen's observable state: search text, the user from the common SDK, a stored
 * wallpaper name, site-search visibility, window count, private mode, page and the shared
 * navigation list. A three-hour countdown writes the remaining time into countdownText once per
 * second.
 */
package com.solveto.qyoubrowser.module.home_page

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.solveto.qyoubrowser.data.bean.web.Nav
import app.network.BrowserNavApi
import app.network.HotApi
import com.welsalia.common.CommonSdkHelper
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.module.base.MYBaseViewModel
import com.rainy.utils.AppContextHolder

class HomePageViewModel(
    app: Application,
    val webApi: BrowserNavApi,
    val hotApi: HotApi,
) : MYBaseViewModel(app) {

    val searchText = MutableLiveData("")
    val user = MutableLiveData(CommonSdkHelper.getUser(app))
    /**
     * Read from the "app_name" key of the preferences file of the same name, and null if that key
     * was never stored.
     */
    val wallpaperName = MutableLiveData(
        AppContextHolder.context.getSharedPreferences("app_name", Context.MODE_PRIVATE).let { sharedPreferences ->
            sharedPreferences.edit().apply()
            sharedPreferences.getString("app_name", null)
        }
    )
    val siteSearchShown = MutableLiveData(false)
    val history = arrayListOf<Any>()
    /** The quick-open grid's sites: the list resetDeleteStatus walks as history. */
    @Suppress("UNCHECKED_CAST")
    val navList get() = history as ArrayList<Nav>
    val isVisible = MutableLiveData(false)
    val windowCount = MutableLiveData(1)
    val privateMode = MutableLiveData(MyApplication.privateMode)
    val countdownText = MutableLiveData("")

    val countDownTimer = object : CountDownTimer(3L * 60L * 60L * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Splits the remaining milliseconds into whole hours, minutes and seconds. For
            // example, 3,723,000 ms becomes 1 h, 2 min and 3 s, which shows as "01:02:03".
            // postValue lets a tick update the text from any thread.
            val hours = millisUntilFinished / (1000 * 60 * 60)
            val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
            val seconds = (millisUntilFinished % (1000 * 60)) / 1000
            countdownText.postValue(String.format(
                "%02d:%02d:%02d",
                hours, minutes, seconds
            ))
        }

        override fun onFinish() {

        }
    }

    val page = MutableLiveData(1)
}
