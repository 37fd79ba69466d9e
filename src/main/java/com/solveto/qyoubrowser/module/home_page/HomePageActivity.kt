/*
 * Runs the browser's home screen: a top pager that switches between a hot-search page and a
 * quick-open grid, and a lower pager with website, collected and history tabs. initView sets up
 * data binding, the login and VIP result observers and the top pager straight away. The lower
 * pager, its tab strip and the four-column grid are built only after NavCache is reloaded and its
 * pending categories are refilled from LitePal. The grid shows viewModel.navList, which
 * refreshNavList rebuilds with a leading "添加" tile marked by timestamp -1, and the click and
 * long-click listeners use that marker to tell it apart from site tiles. onResume refreshes the
 * user, the wallpaper name and the flicker text, and makes sure a Window row exists. onBackPressed
 * first closes the search overlay, then applies a two-second double-press exit.
 */
package com.solveto.qyoubrowser.module.home_page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.base.arch.list.adapter.ItemClickListener
import com.welsalia.base.arch.list.adapter.ItemLongClickListener
import androidx.recyclerview.widget.GridLayoutManager
import app.nav.NavCache
import com.rainy.dialog.DialogBuilder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.welsalia.common.CommonSdkHelper
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.solveto.qyoubrowser.data.adapter.startFlickerAnimation
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.data.bean.web.Category
import com.solveto.qyoubrowser.databinding.FragmentHomePageBinding
import com.solveto.qyoubrowser.module.base.MYBaseActivity
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.WebsiteTabFragment
import com.solveto.qyoubrowser.module.hotnew.HotNewPageFragment
import com.rainy.utils.AppContextHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import toast.ToastHelper
import java.util.Date
import ui.indicator.LineIndicatorDrawable

/**
 * Home screen activity; its layout binding is shared with QuickOpenPage, which borrows the grid
 * view from it.
 */
class HomePageActivity : MYBaseActivity<FragmentHomePageBinding, HomePageViewModel>() {
    /**
     * Time in epoch milliseconds of the last back press that started the exit window; with 0 the
     * first press always falls outside the 2000 ms window.
     */
    private var lastBackPressTime = 0L
    override val viewModel: HomePageViewModel by viewModel<HomePageViewModel>()
    private val tabTitles = listOf("网站", "收藏", "历史")
    /**
     * Created on the first .value read in initView and added to the lifecycle there; each lazy
     * keeps a single instance.
     */
    private val loginObserver = lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activityResultRegistry)
    }
    private val vipObserver = lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry)
    }
    override fun initView(savedInstanceState: Bundle?) {
        // 设置 MVVM 绑定
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        mTopBar?.setTitle("")

        // 注册 loginLauncher
        lifecycle.addObserver(loginObserver.value)
        lifecycle.addObserver(vipObserver.value)

        // --- 1. 初始化 ViewPager Adapter ---
        mViewBinding.viewPager1.offscreenPageLimit = homeTabTitles.size // 设置预加载页面数量
        mViewBinding.viewPager1.adapter = object : FragmentStatePagerAdapter(supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = homeTabTitles.size
            override fun getPageTitle(position: Int): CharSequence? = homeTabTitles[position]

            // Position 0 gives the hot-search page; every other position gives QuickOpenPage,
            // matching the order of homeTabTitles.
            override fun getItem(position: Int): Fragment {
                // 这里不需要缓存 fragment 引用，让 ViewPager 管理即可
                return when (position) {
                    0 -> HotNewPageFragment.newInstance(this@HomePageActivity.supportFragmentManager)
                    else -> QuickOpenPage()
                }
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                super.setPrimaryItem(container, position, `object`)
            }

        }

        // --- 2. 设置 TabLayout ---
        val indicator = LineIndicatorDrawable(this)
        mViewBinding.tabLayout1.run {
            setIndicatorDrawable(indicator)
            setNormalColor(Color.parseColor("#BFBFBF"))
            setSelectedColor(Color.parseColor("#FFFFFF"))
            setScrollMode(IQMUITabSegment.ScrollMode.Fixed)
            setupWithViewPager(mViewBinding.viewPager1)
        }

        // --- 3. 数据加载逻辑 ---
        viewModel.execute {  }
            .onSuccess {
                // 数据加载成功后再进行 ViewPager 的设置
                viewModel.execute {
                    NavCache.reloadNavs()
                    // The list is cleared before it is refilled, so it holds exactly the stored
                    // Category rows and no leftovers from an earlier load.
                    with(NavCache.pendingNavs) {
                        clear()
                        addAll(LitePal.findAll(Category::class.java))
                    }
                }.onSuccess {
                    // Three tabs and a limit of three, so every tab fragment is kept once it has
                    // been created.
                    mViewBinding.viewPager.offscreenPageLimit = tabTitles.size // 设置预加载页面数量
                    mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager,
                        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                    ) {
                        override fun getCount(): Int {
                            return tabTitles.size
                        }

                        override fun getPageTitle(position: Int): CharSequence? {
                            return tabTitles[position]
                        }

                        // Positions 1 and 2 both build CollectHistoryListFragment, with 0 for 收藏
                        // and 1 for 历史, following tabTitles.
                        override fun getItem(position: Int): Fragment = when (position) {
                            0 -> WebsiteTabFragment.WebsiteTabFragmentFactory.newInstance(this@HomePageActivity.supportFragmentManager)
                            1 -> CollectHistoryListFragment.newInstance(this@HomePageActivity.supportFragmentManager, 0)
                            else -> CollectHistoryListFragment.newInstance(this@HomePageActivity.supportFragmentManager, 1)
                        }

                        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                            super.setPrimaryItem(container, position, `object`)
                        }
                    }
                    val indicator = LineIndicatorDrawable(this@HomePageActivity)
                    mViewBinding.tabLayout.run {
                        setIndicatorDrawable(indicator)
                        setScrollMode(IQMUITabSegment.ScrollMode.Scroll)
                        setupWithViewPager(mViewBinding.viewPager)
                    }
                    // 快速打开: the collected sites, in the grid that the add dialog (type 1) refills
                    mViewBinding.recyclerView.layoutManager = GridLayoutManager(this@HomePageActivity, 4)
                    // Item clicks and long presses from each tile go to navClick and navLongClick,
                    // which are declared as properties further down.
                    mViewBinding.recyclerView.adapter = object : CommonAdapter<Nav>(BR.viewModel, BR.onItemClickListener, BR.onItemLongClickListener, clickListener = navClick, longClickListener = navLongClick) {
                        override fun getLayoutId(): Int = R.layout.item_website_2
                    }
                    // Runs after the adapter is set, so the first list reaches a grid that is
                    // already wired.
                    refreshNavList()
                }
                    .onError {
                        logE { "$it" }
                    }
            }.onError {
                logE { "$it" }
            }

    }

    /** Refills the quick-open grid as the add dialog (type 1) does: "添加" first, then the collected sites. */
    fun refreshNavList() {
        viewModel.navList.clear()
        // Timestamp -1 marks this placeholder for navClick and navLongClick. For example, with 3
        // cached navs of which 2 are collected, the list becomes [添加, a, b].
        viewModel.navList.add(Nav("", category_id = 0, icon = "", name = "添加", url = "", timestamp = -1L, collectStatus = true))
        viewModel.navList.addAll(NavCache.navs.filter { it.collectStatus })
        NavListSubmitter(this)(viewModel.navList)
    }

    /** A tile opens its site and "添加" the add dialog; in delete mode the badge takes the site out of quick-open. */
    private val navClick = ItemClickListener { _, view, item, _ ->
        val nav = item as Nav
        // The branches are tried in order: the add tile comes first, then the delete badge. A site
        // opens only when delete mode is off, so tapping a tile body in delete mode does nothing.
        when {
            nav.timestamp == -1L -> DialogBuilder.create(NavDialogConfigurer(this)).show(this)
            view.id == R.id.iv_delete -> {
                // The cleared status is saved, so the collectStatus filter in refreshNavList
                // leaves the site out of the rebuilt grid.
                nav.timestamp = 0
                nav.collectStatus = false
                nav.save()
                refreshNavList()
            }
            !nav.deleteStatus.get() -> ActivityIntentBuilder(this).putExtra("nav", nav).go<OpenWebFragment>()
        }
    }

    /** A long press on a site turns delete mode on or off for every site tile; "添加" gets no badge. */
    private val navLongClick = ItemLongClickListener { _, _, item ->
        val on = !(item as Nav).deleteStatus.get()
        // Every site tile gets the flipped state of the pressed tile, so mixed states become
        // uniform. A long press on "添加" changes nothing but still returns true.
        if (item.timestamp != -1L) viewModel.navList.forEach { if (it.timestamp != -1L) it.deleteStatus.set(on) }
        true
    }

    /**
     * Clears the delete markers on viewModel.history, whose entries are cast to Nav one by one.
     */
    fun resetDeleteStatus() {
        viewModel.history.forEach { (it as Nav).deleteStatus.set(false) }
    }

    /**
     * A back press first clears the delete markers on history items, then closes an open site search
     * overlay without leaving, and only then applies the double-press exit rule.
     */
    override fun onBackPressed() {
        resetDeleteStatus() // 关闭按钮点击状态图标
        // 如果正在删除操作，则返回首页不刷新
        if (viewModel.siteSearchShown.value == true) {
            viewModel.siteSearchShown.value = false
            return
        }
        val currentTime = System.currentTimeMillis()
        // Example: presses at 10000 and 11500 ms are 1500 apart, so the activity finishes; a
        // second press at 13000 after 10000 is 3000 apart, so the timer restarts and the toast
        // shows again.
        if (currentTime - lastBackPressTime < 2000) {
            // 如果在短时间内（2秒）再次按下返回键，则执行默认的返回操作 (finish: the base class's own double-press rule would ask again)
            finish()
        } else {
            // 如果是第一次按下返回键，或者距离上次按下已经超过2秒，则重新开始计时并给用户提示
            lastBackPressTime = currentTime
            ToastHelper.show("再点击一次返回桌面")
        }
    }

    override fun onResume() {
        super.onResume()
        // 更换用户头像
        viewModel.user.value = CommonSdkHelper.getUser(this)
        val sharedPreferences = AppContextHolder.context.getSharedPreferences("app_name", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // Reads the "app_name" key from the "app_name" preferences file; the value is null when it
        // was never stored.
        viewModel.wallpaperName.value = sharedPreferences.getString("app_name", null)
        // 用于显示闪光文字
        if (viewModel.isVisible.value == true) {
            // 开始闪光动画
            startFlickerAnimation(mViewBinding.ivTestTop, 0.5f, 1.1f, 750)
            // After the same 750 that was passed to startFlickerAnimation, isVisible is set to
            // false, so later resumes skip the animation.
            viewModel.launch {
                delay(750)
                viewModel.isVisible.value = false
            }
        }
        // At least one Window row must exist; when the table is empty a default entry is saved and
        // the count is read again, so windowCount is 1 afterwards.
        viewModel.windowCount.value = LitePal.findAll(Window::class.java).size
        if (viewModel.windowCount.value == 0) {
            val window = Window(Date().time, "首页", "")
            window.save()
            viewModel.windowCount.value = LitePal.findAll(Window::class.java).size
        }

    }

    /*下方实现在homePage中显示的TabLayout的布局*/
    private val homeTabTitles = listOf("搜索热榜", "快速打开")

    /**
     * Always reports false for swipe-back on this screen.
     */
    fun isSwipeBackEnabled(): Boolean {
        return false
    }

    /**
     * Starts this activity from a fragment, with enter and exit animations turned on.
     */
    object HomePageLauncher {

        fun start(any: BaseVMFragment<*, *>) {
            ActivityIntentBuilder(any).run {
                withEnterAnim(true)
                withExitAnim(true)
                // With CLEAR_TOP and SINGLE_TOP, Android finishes the activities above an existing
                // HomePageActivity and reuses that instance instead of creating a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(HomePageActivity::class.java, null)
            }
        }
    }

    /** 快速打开: the page shows this screen's quick-open grid, taken out of the layout. */
    class QuickOpenPage : Fragment() {
        /**
         * A View can have only one parent, so the grid is removed from its place in the activity
         * layout before it is returned as this fragment's view. The host must be HomePageActivity,
         * or the cast throws.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            (requireActivity() as HomePageActivity).mViewBinding.recyclerView.also { (it.parent as? ViewGroup)?.removeView(it) }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Same entry point as HomePageLauncher.start, reachable through the class name.
         */
        fun start(any: BaseVMFragment<*, *>) = HomePageLauncher.start(any)
    }
}
