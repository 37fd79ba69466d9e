/*
 * Holds the add-URL screen's UI state as LiveData, fetches data from the nav and hot-search APIs,
 * and persists beans through their `save()` calls. `loadHotSearch` seeds search history once,
 * guarded by a preferences flag, and maps the hot list to `SearchText`. `loadVersionAndNavs`
 * compares the remote version with the stored one and, only when it changed, saves navs and
 * categories before recording the new version. `refreshNavs` builds the quick-open tile list from
 * `NavCache`. `showRewardAdDialog` starts the shared three-hour countdown that feeds
 * `countdownText`.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Vibrator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.nav.NavCache
import com.rainy.dialog.DialogBuilder
import com.welsalia.common.CommonSdkHelper
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.data.bean.SearchText
import com.solveto.qyoubrowser.data.bean.web.Category
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.module.base.MYBaseViewModel
import com.rainy.utils.AppContextHolder
import app.network.BrowserNavApi
import app.network.HotApi
import toast.ToastHelper
import vibration.VibrationPatterns

class AddUrlViewModel(
    app: Application,
    val webApi: BrowserNavApi,
    val hotApi: HotApi
) : MYBaseViewModel(app) {
    val inputText = MutableLiveData("")
    val userLiveData = MutableLiveData(CommonSdkHelper.getUser(app))
    val wallpaperName = MutableLiveData(AppContextHolder.context.getSharedPreferences("app_name", Context.MODE_PRIVATE).also { it.edit().apply() }.getString("app_name", null))
    val siteSearchShown = MutableLiveData(false)
    val searchTexts = arrayListOf<SearchText>()
    val isVisible = MutableLiveData(false)
    val windowCount = MutableLiveData(1)
    private val privateMode = MutableLiveData(MyApplication.privateMode)
    val prefs = app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
    val countdownText = MutableLiveData("")

    /**
     * Runs for 10,800,000 ms (3 hours) and ticks every 1000 ms.
     */
    class CountdownTimer(private val viewModel: AddUrlViewModel) : CountDownTimer(10800000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Worked example: 3,725,000 ms gives 1 hour; then 125,000 % 3,600,000 / 60,000 gives 2
            // minutes; then 5,000 / 1000 gives 5 seconds, so the text is "01:02:05".
            val hours = millisUntilFinished / (1000 * 60 * 60)
            val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
            val seconds = (millisUntilFinished % (1000 * 60)) / 1000

            val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)

            // 通过外部类访问countdownText
            viewModel.countdownText.postValue(formattedTime)
        }

        override fun onFinish() {
        }
    }

    /**
     * A single timer instance belongs to each view model and is started by `showRewardAdDialog`.
     */
    val countdownTimer = CountdownTimer(this)

    /**
     * Returns null when the response code is not 1 or when any exception is thrown; the history
     * seeding runs before the code is checked.
     */
    suspend fun loadHotSearch(): List<SearchText>? {
        try {
            val hotData = hotApi.fetchHotData()
            // 检查是否已经添加过热搜数据
            val isHotSearchAdded = prefs.getBoolean("search_history_added", false)
            // Seeding runs only while the flag is false: up to three entries from the response are
            // saved, and the flag is set even when `data` is null.
            if (!isHotSearchAdded) {
                hotData.data?.take(3)?.forEach { data ->
                    SearchHistory("", "", System.currentTimeMillis(), data.title, data.mobilUrl, true).save()
                }
                // 更新标志位，表示热搜数据已经添加
                prefs.edit().putBoolean("search_history_added", true).apply()
            }
            // A code of 1 means success; a null data list then returns null without a toast.
            return if (hotData.code==1) {
                val dataList = hotData.data
                dataList?.map { data ->
                    SearchText(
                        index = data.index ?: 0,
                        title = data.title ?: "",
                        pic = data.pic ?: "",
                        hot = data.hot ?: "",
                        desc = data.desc ?: "",
                        url = data.url ?: "",  // 确保这里不会是 null
                        mobilUrl = data.mobilUrl ?: ""  // 确保这里不会是 null
                    )
                }
            } else {
                ToastHelper.show("网络错误")
                null
            }
        }catch (e: Exception){
            e.message
            // An exception from the fetch, the saves or the mapping returns null and shows no
            // toast, unlike the non-1 code path.
            return null
        }
    }
    suspend fun loadVersionAndNavs() {
        val version = webApi.fetchNavData().data.version
        val versionPrefs = AppContextHolder.context.getSharedPreferences("version", Context.MODE_PRIVATE)
        versionPrefs.edit().apply()
        // The default "0" means that, with nothing stored, any nonempty remote version other than
        // "0" triggers a full update.
        val storedVersion = versionPrefs.getString("version","0" )
        // A null or empty remote version skips the update entirely.
        if(!version.isNullOrEmpty() && version != storedVersion)
        {
            //版本有变化，navs 与 categories 都保存后才保存新版本
            val editor = AppContextHolder.context.getSharedPreferences("version", Context.MODE_PRIVATE).edit()
            editor.apply()
            //更新navs
            loadNavs().forEach { nav ->
                if (!nav.url.contains("topc1.com")) {
                    // In category 1, the four named sites are marked collected with the current
                    // time; every other nav keeps the values it came with.
                    when (nav.category_id) {
                        1 -> {
                            // 匹配 name 更新 collectStatus 和 timestamp
                            when (nav.name) {
                                "晋江文学城", "抖音", "中国天气", "网易云音乐" -> {
                                    nav.collectStatus = true
                                    nav.timestamp = System.currentTimeMillis()
                                }
                            }
                        }
                    }
                    // Navs whose url contains the excluded host string are never saved.
                    nav.save()
                }
            }
            //更新categories
            loadCategories().forEach { category ->
                category.categoryId = category.id
                // `categoryId` is copied from `id` before each category is saved.
                category.save()
            }
            // The version is written last, so a failure partway through leaves the old version in
            // place and the next call repeats the update.
            editor.putString("version", version).apply()
        }
    }
    suspend fun loadNavs(): List<Nav> {
        return webApi.fetchNavData().data.nav
    }
    //震动方法
    fun vibrate() {
        val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (vibrator.hasVibrator()) {
            // API 26 and above use the shared vibration effect; older versions vibrate for 50 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationPatterns.defaultEffect())
            } else {
                vibrator.vibrate(50)
            }
        }
    }
    suspend fun loadCategories(): List<Category> {
        return webApi.fetchNavData().data.category
    }

    /** The quick-open tiles: the "添加" tile, then the collected sites. */
    fun refreshNavs(callback: (List<Nav>) -> Unit) {
        // The leading placeholder tile has an empty url, a timestamp of -1 and `collectStatus`
        // true.
        val navList = arrayListOf(Nav("", category_id = 0, icon = "", name = "添加", url = "", timestamp = -1L, collectStatus = true))
        // Only collected navs follow, kept in `NavCache` order; the callback runs synchronously on
        // the caller's thread.
        navList.addAll(NavCache.navs.filter { it.collectStatus })
        callback(navList)
    }

    /** Offers the reward ad; the dialog counts down the time left on its offer. */
    fun showRewardAdDialog(activity: AddUrlActivity, owner: LifecycleOwner, onClickOK: (Dialog) -> Unit) {
        // The timer starts before the dialog is shown, so the countdown text is already updating
        // when the dialog appears.
        countdownTimer.start()
        DialogBuilder.create(RewardAdDialogConfigurer(this, activity, onClickOK)).show(activity)
    }
}
