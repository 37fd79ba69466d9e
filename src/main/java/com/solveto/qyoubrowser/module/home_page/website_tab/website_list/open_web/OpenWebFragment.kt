/*
 * Hosts a WebView page that loads a URL from the fragment arguments, records the visit as a search
 * history entry, and lets the user search again from its edit field. initView sets up the WebView,
 * loads the page and saves the history entry. The edit field and the address bar lead to
 * performSearch, which builds a query URL from a stored engine number and reopens this fragment
 * through Launcher. onResume refreshes the user and window count, and back steps through WebView
 * history before finishing the activity.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.common.CommonSdkHelper
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.adapter.startFlickerAnimation
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.databinding.FragmentOpenWebBinding
import com.solveto.qyoubrowser.module.base.MYBaseFragment
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListFragment
import com.solveto.qyoubrowser.util.showAdForFragment
import com.rainy.utils.AppContextHolder
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import toast.ToastHelper
import java.util.Date
import java.util.Random

class OpenWebFragment : MYBaseFragment<FragmentOpenWebBinding, OpenWebViewModel>() {

    /**
     * The fragment's arguments Bundle is passed as the view model's constructor parameter, so url,
     * name and nav come from the same extras that Launcher puts in.
     */
    private val webViewModel: OpenWebViewModel by viewModel {
        parametersOf(arguments)
    }

    fun isAutoRefresh(): Boolean {
        return false
    }

    override val viewModel: OpenWebViewModel
        get() = webViewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = webViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        showAdForFragment(this, "open_web_inter"){

        }

        // WebView 设置
        val webSettings: WebSettings = mViewBinding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.databaseEnabled = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        mViewBinding.webview.webViewClient = OpenWebViewClient()

       //设置下载链接
        mViewBinding.webview.setDownloadListener(OpenWebDownloadListener(this))
        // Pages can be inspected remotely only in a debuggable build.
        WebView.setWebContentsDebuggingEnabled(requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        // An explicit url extra wins over the nav entry's url; with neither, an empty string is
        // loaded.
        val url = webViewModel.url ?: webViewModel.nav?.url ?: ""
        mViewBinding.webview.loadUrl(url)
        JSHookAop.loadUrl(mViewBinding.webview,url)
        // When nav gives no color, a random hex color such as #1A2B3C is built from three values
        // in 0–255. The private-mode value is read with !!, so it must already be set when this
        // runs.
        webViewModel.searchHistory = SearchHistory(
            webViewModel.nav?.bgcolor ?: Random().run { String.format("#%02X%02X%02X", nextInt(256), nextInt(256), nextInt(256)) },
            webViewModel.nav?.icon_url ?: "",
            Date().time,
            webViewModel.nav?.name ?: webViewModel.name,
            webViewModel.nav?.url ?: webViewModel.url,
            MyApplication.privateMode.value!!
        )
        // In private mode the entry is kept on the view model but not persisted.
        if(!MyApplication.privateMode.value!!){
            webViewModel.searchHistory.save()
        }

        mViewBinding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    /**
     * Always returns true, so the back press counts as handled here; with no WebView history the
     * activity ends with RESULT_CANCELED unless it is null or already finishing.
     */
    override fun onBackPressed(): Boolean {
        if (mViewBinding.webview.canGoBack()) {
            mViewBinding.webview.goBack()
        } else {
            val currentActivity = activity
            if (currentActivity != null && !currentActivity.isFinishing) {
                currentActivity.setResult(Activity.RESULT_CANCELED)
                currentActivity.finish()
            } else {
                Timber.d("IntentUtils activity is null or is finishing")
            }
        }
        return true
    }

    /** The address bar's 搜索 button opens the search page. */
    fun openSearch() {
        ActivityIntentBuilder(this).startFragment(SearchHistoryListFragment::class.java)
    }

    /**
     * Empty text shows a toast and stops. The engine number stored under "engine" defaults to 1,
     * each of 1, 2 and 3 maps to a query URL with the text percent-encoded, and any other value
     * returns without navigating.
     */
    fun performSearch() {
        if(webViewModel.searchText.value == ""){
            ToastHelper.show("请输入搜索内容")
            return
        }
        val engine = AppContextHolder.context.getSharedPreferences("engine", Context.MODE_PRIVATE)
        engine.edit().apply()

        var url = ""
        when(engine.getInt("engine",1)) {
            1 -> {
                url = "https://www.baidu.com/s?wd=" + Uri.encode(webViewModel.searchText.value)
            }
            2 -> {
                url = "https://www.bing.com/search?q=" + Uri.encode(webViewModel.searchText.value)
            }
            3 -> {
                url = "https://www.so.com/s?q=" + Uri.encode(webViewModel.searchText.value)
            }
            else -> return
        }
        // The raw search text becomes the new page's name extra, which initView uses as the
        // history name when no nav is given.
        Launcher.start(this,webViewModel.searchText.value!!,url)
    }

    object Launcher {

        /**
         * The name and url keys match what OpenWebViewModel reads from its arguments.
         */
        fun start(any:Any,title: String, url: String) {
            val builder = ActivityIntentBuilder(any)
            builder.putExtra("name", title)
            builder.putExtra("url", url)
            builder.fullScreen(true)
            builder.lightStatusBar(true)
            ActivityIntentBuilder.startFragment(builder, OpenWebFragment::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        webViewModel.userLiveData.value = CommonSdkHelper.getUser(requireActivity())
        webViewModel.windowCount.value = LitePal.findAll(Window::class.java).size

        // The flicker runs for 750 ms and the flag is cleared after the same delay, so it plays
        // once each time the flag is set rather than on every resume.
        if (webViewModel.isAnimating.value == true) {
            startFlickerAnimation(mViewBinding.ivTestTop, 0.5f, 1.1f, 750)
            webViewModel.launch {
                delay(750)
                webViewModel.isAnimating.value = false
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
