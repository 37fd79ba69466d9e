/*
 * Exercises HomePageActivity against a StubServer. Each test first launches AddUrlActivity and
 * polls its list until it holds more than one item, then launches HomePageActivity and polls its
 * quick-open grid the same way. Dialogs are found through the fragment manager as CommonBindDialog
 * fragments and unwrapped to their data binding, and more() opens the menu dialog on top of that.
 * The tests cover the two pagers, removing and adding quick-open sites, the menu rows, and the two
 * ways to leave.
 */
package com.solveto.qyoubrowser.module.home_page

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.databinding.DialogAddNavLayoutBinding
import com.solveto.qyoubrowser.databinding.DialogHintLayoutBinding
import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabFragment
import com.solveto.qyoubrowser.module.hotnew.HotNewPageFragment
import com.solveto.qyoubrowser.names
import com.solveto.qyoubrowser.row
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 24: the second home screen, reached after the catalogue was loaded by the main screen at launch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class HomePageActivityTest {
    /**
     * Created in setUp and closed in tearDown for every test, so each test gets its own server.
     */
    private lateinit var server: StubServer
    private lateinit var activity: HomePageActivity

    @Before
    fun setUp() {
        server = StubServer()
        val main = Robolectric.buildActivity(AddUrlActivity::class.java).setup().get()
        // The ?: 0 treats a missing adapter as empty, so the wait keeps polling until an adapter
        // is set and holds at least two items.
        waitUntil("catalogue") { (main.binding.recyclerView.adapter?.itemCount ?: 0) > 1 }
        activity = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        waitUntil("quick-open grid") { (activity.binding.recyclerView.adapter?.itemCount ?: 0) > 1 }
    }

    @After
    fun tearDown() = server.close()

    /**
     * Waits until some CommonBindDialog fragment has a view and is visible. It then takes the last
     * fragment that has a view, so when dialogs stack the newest one is used. getBinding reads
     * back the binding already attached to that root view, and the reified B lets each caller name
     * the layout binding it expects.
     */
    private inline fun <reified B : ViewDataBinding> dialog(): B {
        waitUntil("dialog") { activity.supportFragmentManager.fragments.any { it is CommonBindDialog<*> && it.view != null && it.isVisible } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().last { it.view != null }
        return DataBindingUtil.getBinding(dialog.requireView())!!
    }

    /**
     * Returns the binding of the menu dialog that the tap opens. The sleep first lets a call made
     * right after another tap on the same button get through.
     */
    private fun more(): DialogMoreLayoutBinding {
        Thread.sleep(600) // the bound click drops a second click within 500 ms
        tap(activity, activity.getString(R.string.home_more))
        return dialog()
    }

    @Test
    fun thePagesShowHotSearchesTheCollectedSitesAndTheTabs() {
        val upper = activity.binding.viewPager1.adapter!!
        assertEquals(listOf("搜索热榜", "快速打开"), (0 until upper.count).map { upper.getPageTitle(it) })
        val hot = activity.supportFragmentManager.fragments.filterIsInstance<HotNewPageFragment>().single()
        // The hot list fills asynchronously, so the test polls until it holds exactly ten rows;
        // single() above also requires exactly one such fragment.
        waitUntil("hot rows") { hot.binding.recyclerView.adapter!!.itemCount == 10 }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<HomePageActivity.QuickOpenPage>().single()
        // The quick-open page has no layout of its own: its view is the activity's recyclerView,
        // so the grid checked below is that page.
        assertSame(activity.binding.recyclerView, page.view)
        val grid = activity.binding.recyclerView
        // Each names() entry keeps only the text after its first space. The first tile is compared
        // in place and the rest are sorted, so only the add tile's position is fixed and the other
        // sites may come in any order.
        val tiles = names(grid).map { it.substringAfter(" ") }
        assertEquals(listOf("添加", "中国天气", "抖音", "晋江文学城", "网易云音乐"), tiles.take(1) + tiles.drop(1).sorted())
        val lower = activity.binding.viewPager.adapter!!
        assertEquals(listOf("网站", "收藏", "历史"), (0 until lower.count).map { lower.getPageTitle(it) })

        row(grid, "抖音").performClick()
        // Tapping a site starts an activity that carries the Nav as a parcelable extra named nav;
        // only its name is compared.
        assertEquals("抖音", shadowOf(activity).nextStartedActivity.getParcelableExtra<Nav>("nav")!!.name)
    }

    @Test
    fun quickOpenDeletesInDeleteModeAndTheAddDialogAddsASite() {
        val grid = activity.binding.recyclerView
        row(grid, "抖音").performLongClick()
        // The badge view is fetched once and then polled, because it does not show at once after
        // the long press turns on delete mode.
        val badge = row(grid, "抖音").findViewById<View>(R.id.iv_delete)
        waitUntil("delete badge") { badge.isShown }
        // The add tile shows no delete badge, even in delete mode.
        assertFalse(row(grid, "添加").findViewById<View>(R.id.iv_delete).isShown)
        badge.performClick()
        waitUntil("grid without 抖音") { names(grid).none { "抖音" in it } }
        // Removing a tile keeps the Nav row in the database and only clears its collectStatus;
        // single() also proves the row is neither gone nor duplicated.
        assertFalse(LitePal.findAll(Nav::class.java).single { it.name == "抖音" }.collectStatus)

        row(grid, "添加").performClick()
        val add = dialog<DialogAddNavLayoutBinding>()
        add.dialogEtName.setText("我的站")
        add.dialogEtUrl.setText("https://example.org/")
        add.dialogNotarize.performClick()
        // Confirming the add dialog saves the new Nav with collectStatus set. The database is
        // checked first, and the grid is then polled for the new tile.
        assertTrue(LitePal.findAll(Nav::class.java).single { it.name == "我的站" }.collectStatus)
        waitUntil("grid with the new site") { names(grid).any { "我的站" in it } }
    }

    @Test
    fun theMoreMenuOpensBookmarksAndTheFileManagerRowHandsOnOrToasts() {
        // The first menu row opens the bookmark and history screen in a ContainerActivity, which
        // the FRAGMENT extra names.
        more().dialogTv1.performClick()
        val bookmarks = shadowOf(activity).nextStartedActivity
        assertEquals(CollectHistoryTabFragment::class.java.name, bookmarks.getStringExtra(ContainerActivity.FRAGMENT))

        val menu = more()
        assertEquals("下载管理", menu.dialogTv3.text.toString())
        menu.dialogLl3.performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("*/*", picker.type)

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, and
        // the same row then only shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        more().dialogLl3.performClick()
        assertEquals("没有找到下载管理器", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun twoBackPressesOrTheExitRowLeave() {
        activity.onBackPressed()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // A fresh activity is needed because the first one is already finishing. The exit row goes
        // through a hint dialog whose confirm button finishes the activity.
        activity = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
        more().dialogTv8.performClick()
        val confirm = dialog<DialogHintLayoutBinding>()
        assertEquals("确认退出吗?", confirm.content.text.toString())
        confirm.dialogNotarize.performClick()
        assertTrue(activity.isFinishing)
    }
}
