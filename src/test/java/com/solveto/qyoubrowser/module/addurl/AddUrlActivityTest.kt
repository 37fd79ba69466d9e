/*
 * Exercises the main AddUrlActivity against a StubServer started for each test. setUp starts the
 * server first, so server.url is set before the activity builds, then waits until the quick-open
 * grid holds more than one item, which the tests take as the loaded state. Each test acts through
 * views and clicks, then checks LitePal tables, started intents and shown rows. tearDown closes
 * the server, which also clears the URL property.
 */
package com.solveto.qyoubrowser.module.addurl

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.welsalia.base.widget.itab.TabIndicatorPageListenerWrapper
import app.network.BrowserNavApi
import com.welsalia.common.net.AhzyApi
import com.rainy.dialog.CommonBindDialog
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.data.bean.web.Category
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.databinding.DialogAddNavLayoutBinding
import com.solveto.qyoubrowser.module.home_page.website_tab.WebsiteTabFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.names
import com.solveto.qyoubrowser.row
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.texts
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Jobs 1-5 of the main screen, run as a user would against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AddUrlActivityTest {
    private lateinit var server: StubServer
    private lateinit var activity: AddUrlActivity

    @Before
    fun setUp() {
        server = StubServer()
        activity = Robolectric.buildActivity(AddUrlActivity::class.java).setup().get()
        // The first cell reads "添加" (checked in the quick-open test), so a count above one means
        // stored sites have reached the grid.
        waitUntil("quick-open grid") { (activity.binding.recyclerView.adapter?.itemCount ?: 0) > 1 }
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun startStoresTheCatalogueAndAFirstWindow() {
        // Both API clients must be registered in Koin's global context once the app has started.
        // getOrNull returns null instead of throwing when one is missing.
        assertTrue(GlobalContext.get().getOrNull<BrowserNavApi>() != null)
        assertTrue(GlobalContext.get().getOrNull<AhzyApi>() != null)
        val navs = LitePal.findAll(Nav::class.java)
        // The expected values are those the stub server's catalogue yields: 15 navs, none from
        // topc1.com, four collected at start, categories 1 to 4, version "1" saved in the
        // "version" preferences, and a single Window row.
        assertEquals(15, navs.size)
        assertTrue(navs.none { "topc1.com" in it.url })
        assertEquals(listOf("中国天气", "抖音", "晋江文学城", "网易云音乐"), navs.filter { it.collectStatus }.map { it.name }.sorted())
        assertEquals(listOf(1, 2, 3, 4), LitePal.findAll(Category::class.java).map { it.categoryId })
        assertEquals("1", activity.getSharedPreferences("version", Context.MODE_PRIVATE).getString("version", null))
        assertEquals(1, LitePal.findAll(Window::class.java).size)
    }

    @Test
    fun hotSearchRowsComeFromTheServerAndATapOpensThatPage() {
        val hot = activity.binding.HotrecyclerView
        // The hot list fills asynchronously, so the test waits for all 10 rows before reading the
        // first shown one.
        waitUntil("hot rows") { hot.adapter!!.itemCount == 10 }
        val first = names(hot).first()
        // A row's text is all its texts joined by spaces, so the first row starts with its rank
        // "1" and a space.
        assertTrue(first, first.startsWith("1 "))
        hot.getChildAt(0).performClick()
        // nextStartedActivity takes the intent recorded by the shadow. The tap opens
        // OpenWebFragment in ContainerActivity with the row's name and a search URL.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OpenWebFragment::class.java.name, started.getStringExtra(ContainerActivity.FRAGMENT))
        assertTrue(first.contains(started.getStringExtra("name")!!))
        assertTrue(started.getStringExtra("url")!!.startsWith("https://www.baidu.com/s?wd="))
    }

    @Test
    fun theSitesTabShowsEachCategoryAndATapCollectsTheSite() {
        // single() fails if the activity hosts no website tab or more than one.
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<WebsiteTabFragment>().single()
        waitUntil("category pages") { tab.binding.viewPager.adapter?.count == 4 }
        assertEquals("常用", tab.binding.viewPager.adapter!!.getPageTitle(0))
        // Pages are told apart by their "position" argument. The page with argument 1 is the one
        // the wait below treats as "常用", while getPageTitle returns that title for pager index 0.
        val page = tab.childFragmentManager.fragments.filterIsInstance<WebsiteListFragment>().single { it.arguments?.getInt("position") == 1 }
        val grid = page.binding.root as RecyclerView
        waitUntil("sites of 常用") { grid.adapter!!.itemCount == 5 }
        // row scrolls through adapter positions until one shows "百度". Clicking a site cell sets
        // its collectStatus in storage.
        row(grid, "百度").performClick()
        assertTrue(LitePal.findAll(Nav::class.java).single { it.name == "百度" }.collectStatus)
        // refreshNavList reloads the quick-open grid so the newly collected site appears there.
        activity.refreshNavList()
        assertTrue(names(activity.binding.recyclerView).any { "百度" in it })
    }

    @Test
    fun theCategoryTabsFollowThePagerAndASecondSetupAndNeedNoTitleOrIndicator() {
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<WebsiteTabFragment>().single()
        val tabs = tab.binding.tabLayout
        waitUntil("category tabs") { tabs.tabCount == 4 }
        // a drag during the indicator's jump from 0 to 3 still leaves the tab of the selected page
        val wrapper = TabIndicatorPageListenerWrapper(IQMUITabSegment.SegmentPageListener(tabs))
        wrapper.onPageSelected(3)
        wrapper.onPageScrolled(0, 0.1f, 10)
        wrapper.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING)
        assertEquals(3, tabs.selectedIndex)
        // a second setup builds the strip again
        tab.binding.viewPager.currentItem = 3
        // Setting up again on the same pager rebuilds the strip. It holds 4 tab views, not 8, and
        // the selection follows currentItem 3.
        tabs.setupWithViewPager(tab.binding.viewPager)
        assertEquals(4, tabs.container.itemAdapter.views.size)
        assertEquals(3, tabs.selectedIndex)
        // pages without titles, on a strip without an indicator
        val bare = IQMUITabSegment(activity, null)
        // This adapter does not override getPageTitle, and the segment has no attributes. Setup
        // must still work and select index 0.
        bare.setupWithViewPager(ViewPager(activity).apply {
            adapter = object : PagerAdapter() {
                override fun getCount() = 2
                override fun isViewFromObject(view: View, item: Any) = view === item
            }
        })
        assertEquals(0, bare.selectedIndex)
    }

    @Test
    fun quickOpenOpensASiteAndLongPressDeletesIt() {
        val grid = activity.binding.recyclerView
        assertTrue(names(grid).first().contains("添加"))
        row(grid, "抖音").performClick()
        val nav = shadowOf(activity).nextStartedActivity.getParcelableExtra<Nav>("nav")!!
        assertEquals("抖音", nav.name)

        // The long press puts the grid into delete mode. The row is fetched again so the badge is
        // read from the row view current after that press.
        row(grid, "抖音").performLongClick()
        val badge = row(grid, "抖音").findViewById<View>(com.solveto.qyoubrowser.R.id.iv_delete)
        waitUntil("delete badge") { badge.isShown }
        badge.performClick()
        // Deleting only clears collectStatus; the Nav row stays in the table, as the next line
        // checks.
        waitUntil("grid without 抖音") { names(grid).none { "抖音" in it } }
        assertFalse(LitePal.findAll(Nav::class.java).single { it.name == "抖音" }.collectStatus)
    }

    @Test
    fun aSiteAddedByNameAndUrlJoinsQuickOpen() {
        // The "添加" cell opens a search overlay inside the activity. "自定义添加" then opens the add
        // dialog as a CommonBindDialog fragment.
        row(activity.binding.recyclerView, "添加").performClick()
        waitUntil("search overlay") { activity.binding.searchEditText.isShown }
        tap(activity, "自定义添加")
        // A dialog fragment counts as shown only once its view exists.
        waitUntil("add dialog") { activity.supportFragmentManager.fragments.any { it is CommonBindDialog<*> && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        val binding = androidx.databinding.DataBindingUtil.getBinding<DialogAddNavLayoutBinding>(dialog.requireView())!!
        binding.dialogEtName.setText("我的站")
        binding.dialogEtUrl.setText("https://example.org/")
        binding.dialogNotarize.performClick()
        val saved = LitePal.findAll(Nav::class.java).single { it.name == "我的站" }
        // A site added by name and URL is stored with category_id -2 and is collected at once.
        assertEquals(-2, saved.category_id)
        assertTrue(saved.collectStatus)
        waitUntil("grid with the new site") { names(activity.binding.recyclerView).any { "我的站" in it } }
    }

    @Test
    fun theSiteSearchFiltersAsOneTypesAndATapCollects() {
        row(activity.binding.recyclerView, "添加").performClick()
        waitUntil("search overlay") { activity.binding.searchEditText.isShown }
        // Typing filters the catalogue as text changes; "bili" matches exactly one site.
        activity.binding.searchEditText.setText("bili")
        val results = activity.binding.dialogRecyclerView
        waitUntil("one result") { results.adapter!!.itemCount == 1 }
        assertTrue(names(results).single().contains("哔哩哔哩"))
        results.getChildAt(0).performClick()
        assertTrue(LitePal.findAll(Nav::class.java).single { it.name == "哔哩哔哩" }.collectStatus)
        // Closing the overlay with "关闭" shows the grid again, which must then include the site
        // collected from the results.
        tap(activity, "关闭")
        waitUntil("grid with 哔哩哔哩") { names(activity.binding.recyclerView).any { "哔哩哔哩" in it } }
    }
}
