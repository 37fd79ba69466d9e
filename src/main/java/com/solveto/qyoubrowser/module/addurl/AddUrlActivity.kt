/*
 * Sets up a browser start page with hot searches, a nav grid, a nav search list and tabbed pages.
 * The page UI is built in a chain: hot searches load on their own, and the nav step runs after
 * loadVersionAndNavs succeeds. That nav step reloads NavCache, refills pendingNavs from every
 * stored Category row, then builds the pager, the search list and the grid. NavCache.navs is
 * shared by the search filter and clearDeleteStatus. onResume reapplies the stored wallpaper,
 * plays the one-time flicker and makes sure at least one Window row exists.
 */
package com.solveto.qyoubrowser.module.addurl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdOptionUtil
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.adapter.startFlickerAnimation
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.data.bean.web.Category
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.databinding.FragmentAddUrlBinding
import com.solveto.qyoubrowser.module.addurl.qrcode.QrCodePageFragment
import com.solveto.qyoubrowser.util.showHomeAd
import com.solveto.qyoubrowser.util.topOnShowAd
import com.rainy.dialog.DialogBuilder
import com.solveto.qyoubrowser.databinding.DialogAddNavLayoutBinding
import com.rainy.utils.AppContextHolder
import ui.indicator.LineIndicatorDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.nav.NavCache
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import ad.tracking.NavCollectClickListener
import java.util.Date

class AddUrlActivity : AhzyMainActivity<FragmentAddUrlBinding, AddUrlViewModel>() {
    /**
     * Opens the page from any caller that ActivityIntentBuilder accepts.
     */
    companion object Launcher {
        const val DEFAULT_INDEX = 0

        // Opens the page, bringing an existing instance to the top instead of stacking a new one
        fun start(any: Any) {
            val builder = ActivityIntentBuilder(any)
            builder.withEnterAnim(true)
            builder.withExitAnim(true)
            // With CLEAR_TOP plus SINGLE_TOP, any activities above an existing instance are
            // finished, and that instance gets the intent rather than being recreated.
            builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            builder.startActivity(AddUrlActivity::class.java, null)
        }
    }

    override val viewModel: AddUrlViewModel by viewModel()

    /**
     * Its size sets both the pager's page count and its offscreen limit; the order must match the
     * positions handled in TabPagerAdapter.getItem.
     */
    val tabTitles = listOf("网站", "收藏", "历史")

    /**
     * Both observers are built lazily on first use in initView, where they are added to the
     * lifecycle; each wraps this activity's activityResultRegistry.
     */
    private val loginObserver by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activityResultRegistry) }
    private val vipObserver by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry) }

    override fun bindViewModel(): AddUrlViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?) {

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        mTopBar?.setTitle("")

        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
        // the wallpaper chosen on the wallpaper page (drawable app_bg_N) behind the page body
        viewModel.wallpaperName.observe(this) { it?.let { name -> binding.flAll.setBackgroundResource(resources.getIdentifier(name, "drawable", packageName)) } }


        // A one-column vertical grid, so hot searches stack as a single list.
        binding.HotrecyclerView.layoutManager=GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        val hotAdapter = HotSearchesAdapter(ListHelper.getSimpleItemCallback(), SearchTextClickListener(this, 0))
        binding.HotrecyclerView.adapter=hotAdapter

        // The loaded hot searches go straight to the adapter; a failure leaves the list empty.
        val hotCoroutine = viewModel.execute {
            viewModel.loadHotSearch()
        }
        hotCoroutine.onSuccess {
            hotAdapter.submitList(it)
        }
        hotCoroutine.onError {
            // failures are ignored
        }

        // The category step starts only from this success callback, so it runs after
        // loadVersionAndNavs finishes; if that call fails, the tabs, search list and nav grid are
        // never built.
        val navCoroutine = viewModel.execute {
            viewModel.loadVersionAndNavs()
        }
        navCoroutine.onSuccess {
            val categoryCoroutine = viewModel.execute {

                NavCache.reloadNavs()

                // Clearing first means pendingNavs ends up holding exactly the stored Category
                // rows, with no duplicates from an earlier run.
                NavCache.pendingNavs.clear()
                val categories = LitePal.findAll(Category::class.java)
                NavCache.pendingNavs.addAll(categories)
                Unit
            }
            categoryCoroutine.onSuccess {

                // With three titles the limit is 3, so every page stays loaded next to the current
                // one.
                binding.viewPager.offscreenPageLimit = tabTitles.size
                binding.viewPager.adapter = TabPagerAdapter(this@AddUrlActivity, supportFragmentManager)
                val indicatorDrawable = LineIndicatorDrawable(this@AddUrlActivity)
                binding.tabLayout.setIndicatorDrawable(indicatorDrawable)
                binding.tabLayout.setScrollMode(IQMUITabSegment.ScrollMode.Scroll)
                // This is wired after the adapter and indicator are set, so the tab segment
                // attaches to a pager that already has its pages.
                binding.tabLayout.setupWithViewPager(binding.viewPager)


                binding.dialogRecyclerView.adapter?.notifyDataSetChanged()
                // The layout manager and SearchAdapter are created only while none exists, so a
                // repeat run keeps the existing adapter.
                if (binding.dialogRecyclerView.layoutManager==null) {
                    binding.dialogRecyclerView.layoutManager =LinearLayoutManager(
                        this@AddUrlActivity,//上下文对象
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    binding.dialogRecyclerView.adapter =
                        SearchAdapter(ListHelper.getSimpleItemCallback(), NavCollectClickListener())
                }
                // Each input change keeps the navs whose nearName contains the text, ignoring
                // case, so "ne" keeps "News". A null input passes a null list to submitList.
                viewModel.inputText.observe(this@AddUrlActivity, Observer { inputText ->
                    val filteredList = inputText?.let { text ->
                        NavCache.navs.filter { nav ->
                            nav.nearName.contains(text, ignoreCase = true)
                        }
                    }
                    // 使用 submitList 更新适配器数据
                    binding.dialogRecyclerView.adapter?.notifyDataSetChanged()
                    (binding.dialogRecyclerView.adapter as? SearchAdapter)?.submitList(filteredList)
                })
                // Four columns. This adapter must be set before refreshNavList runs, because that
                // method casts it.
                binding.recyclerView.layoutManager = GridLayoutManager(this@AddUrlActivity, 4, GridLayoutManager.VERTICAL, false)
                binding.recyclerView.adapter = NavAdapter(
                    ListHelper.getSimpleItemCallback(),
                    NavItemClickListener(this@AddUrlActivity),
                    NavLongClickListener(this@AddUrlActivity)
                )
                // Called once now, then again each time siteSearchShown changes.
                refreshNavList()
                // If siteSearchShown already holds a value, LiveData delivers it once the activity
                // is active, so the list may refresh again right after the direct call.
                viewModel.siteSearchShown.observe(this@AddUrlActivity) {
                    refreshNavList()
                }

                // The reward dialog closes only from the ad's success callback.
                if (AdOptionUtil.canShowTopOnAd("home_page_ad_dialog")) {
                    viewModel.showRewardAdDialog(this@AddUrlActivity, this@AddUrlActivity) { dialog ->
                        this@AddUrlActivity.topOnShowAd(
                            adSwitcher = "home_page_reward",
                            placementId = "YOUR_TOPON_PLACEMENT_ID",
                            successAction = {
                                dialog.dismiss()
                            }
                        )
                    }
                }
            }
            categoryCoroutine.onError {
                // failures are ignored
            }
        }
        navCoroutine.onError {
            // failures are ignored
        }
    }

    override fun initListeners() {

    }

    override fun initData() {
    }
    /**
     * Bottom-anchored dialog at full width and 80% of the height; AddNavDialogBinder gets this
     * activity.
     */
    fun showAddNavDialog() {
        DialogBuilder.create<DialogAddNavLayoutBinding> {
            it.layoutId = R.layout.dialog_add_nav_layout
            it.gravity = Gravity.BOTTOM
            it.widthScale = 1.0f
            it.heightScale = 0.8f
            it.bindDialog = AddNavDialogBinder(this)
        }.show(this)
    }


    /**
     * Resets the delete flag on every cached nav, including ones not currently shown.
     */
    fun clearDeleteStatus() {
        NavCache.navs.forEach {

            it.deleteStatus.set(false)
        }
    }


    /**
     * The view model returns the list through the callback. It is shown oldest first: timestamps
     * 30, 10, 20 display as 10, 20, 30.
     */
    fun refreshNavList() {
        viewModel.refreshNavs({ list ->
            (binding.recyclerView.adapter as CommonAdapter<Nav>).submitList(list.sortedBy { it.timestamp })

        })
    }
    /**
     * The view parameter is there for a data-binding click handler and is not read.
     */
    fun onClickQrCodePageFragment(view: View) {
        QrCodePageFragment.start(this)
    }
    override fun onResume() {
        super.onResume()
        // The flag is reset before showing, so one pending request shows the home ad at most once.
        if (MyApplication.homeAdPending.value== true){
            MyApplication.homeAdPending.value = false
            showHomeAd(this) {

            }
        }

        // The wallpaper name is stored under key "app_name" in the preferences file of the same
        // name.
        val sharedPreferences = AppContextHolder.context.getSharedPreferences("app_name", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // Setting this fires the wallpaper observer from initView. An unknown name resolves to
        // resource id 0, which clears the background.
        viewModel.wallpaperName.value = sharedPreferences.getString("app_name", null)
        // Plays a 750 ms flicker from 0.5 to 1.1, then clears isVisible after the same delay, so
        // later resumes skip it.
        if (viewModel.isVisible.value == true){
            startFlickerAnimation(binding.ivTestTop, 0.5f, 1.1f, 750L)
            viewModel.launch {
                delay(750)
                viewModel.isVisible.value = false
            }
        }
        // The count is taken from every Window row. When it is zero, a default window stamped with
        // the current time is saved and the count is read again, giving 1.
        viewModel.windowCount.value=LitePal.findAll(Window::class.java).size
        if (viewModel.windowCount.value==0){
            val newWindow=Window(
                time = Date().time,
                pageName = "首页",
                pageUrl = ""
            )
            newWindow.save()
            viewModel.windowCount.value=LitePal.findAll(Window::class.java).size
        }
    }
}
