/*
 * Holds the state for the web page fragment. url, name and nav are read once from the argument
 * Bundle, while searchText, userLiveData, isAnimating and windowCount are LiveData that the
 * fragment and its binding update.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.CommonSdkHelper
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.module.base.MYBaseViewModel
import app.network.BrowserNavApi
import timber.log.Timber

class OpenWebViewModel(
    app: Application,
    args: Bundle?,
    val webApi: BrowserNavApi
) : MYBaseViewModel(app) {

    /**
     * Assigned in the fragment's initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchHistory: SearchHistory

    val url = args?.getString("url")
    val name = args?.getString("name")

    val searchText = MutableLiveData("")

    val nav = args?.getParcelable<Nav>("nav")

    val userLiveData = MutableLiveData(CommonSdkHelper.getUser(app))


    val isAnimating = MutableLiveData(false)

    val windowCount = MutableLiveData(1)

    /**
     * Sends link as plain text to packageName alone; if no activity in that package can take it,
     * it only logs.
     */
    fun shareToApp(fragmentActivity: FragmentActivity, link: String, packageName: String) {
        // 创建显式意图
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        shareIntent.setPackage(packageName) // 设置指定的应用包名

        // 检查是否有应用能处理该意图
        if (shareIntent.resolveActivity(fragmentActivity.packageManager) != null) {
            // 启动指定的应用
            fragmentActivity.startActivity(shareIntent)
        } else {
            Timber.d("未安装对应的应用")
        }
    }

}
