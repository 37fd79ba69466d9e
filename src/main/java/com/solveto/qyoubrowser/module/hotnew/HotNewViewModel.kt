/*
 * Holds the observable state for the hot-news page and fetches its hot-search list. Most fields
 * are MutableLiveData seeded once at construction from the user helper, shared preferences or
 * MyApplication.privateMode. They change only when something writes to them. A three-hour
 * CountDownTimer turns the time left into countdownText on each tick. fetchHotSearches asks HotApi
 * for data and maps each returned entry to a SearchText.
 */
package com.solveto.qyoubrowser.module.hotnew

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.CommonSdkHelper
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.bean.SearchText
import com.solveto.qyoubrowser.module.base.MYBaseViewModel
import com.rainy.utils.AppContextHolder
import app.network.BrowserNavApi
import app.network.HotApi
import timber.log.Timber

class HotNewViewModel(
    app: Application,
    val webApi: BrowserNavApi,
    val hotApi: HotApi
) : MYBaseViewModel(app) {

    // 提示信息
    val hintObservable = MutableLiveData("")

    // 用户
    val userObservable = MutableLiveData(CommonSdkHelper.getUser(app))

    /**
     * Reads the stored wallpaper name once when the model is built; a missing key gives null.
     */
    val wallpaperName = MutableLiveData(AppContextHolder.context.getSharedPreferences("app_name", Context.MODE_PRIVATE).apply {
        edit().apply()
    }.getString("app_name", null))

    // 是否可以跳转，默认不可以
    val canJumpObservable = MutableLiveData(false)

    val searchCache = arrayListOf<SearchText>()

    val loadingObservable = MutableLiveData(false)

    val tabLayoutPosition =MutableLiveData(1)

    val privateMode = MutableLiveData(MyApplication.privateMode)

    val countdownText = MutableLiveData("")

    /**
     * The timer runs for 3 * 60 * 60 * 1000 = 10,800,000 ms and ticks every 1000 ms.
     */
    private val countDownTimer = object : CountDownTimer(3 * 60 * 60 * 1000L, 1000) {
        @SuppressLint("DefaultLocale")
        override fun onTick(millisUntilFinished: Long) {
            // With 3,723,000 ms left, hours = 3723000 / 3600000 = 1. Minutes = (3723000 % 3600000
            // = 123000) / 60000 = 2. Seconds = (3723000 % 60000 = 3000) / 1000 = 3. The text is
            // 01:02:03.
            val hours = millisUntilFinished / (1000 * 60 * 60)
            val minutes = (millisUntilFinished % (60 * 60 * 1000)) / (1000 * 60)
            val seconds = (millisUntilFinished % (60 * 1000)) / 1000

            countdownText.postValue(String.format("%02d:%02d:%02d", hours, minutes, seconds))
        }

        // Nothing happens at the end, so countdownText keeps whatever the last tick posted.
        override fun onFinish() {
        }
    }

    // 获取热点数据
    suspend fun fetchHotSearches(): List<SearchText>? {
        // 请求逻辑
        val result = hotApi.fetchHotData()
        // Only code 1 counts as success; any other code is logged and gives null. On success, the
        // second call's data is mapped field by field into SearchText, and null data also gives
        // null.
        return if (result.code == 1) {
            // 成功后再请求一次，使用第二次返回的数据
            hotApi.fetchHotData().data?.let { dataList ->
                dataList.map { data ->
                    SearchText(
                         data.index,
                        data.title,
                         data.pic,
                         data.hot,
                         data.desc,
                         data.url,
                         data.mobilUrl
                    )
                }
            }
        } else {
            Timber.d("网络错误")
            null
        }
    }
}
