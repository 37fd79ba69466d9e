/*
 * Drives the main screen's More menu, its windows button, the back handling and the bookmark and
 * history tabs. setUp resets the shared privateMode and currentWindowIndex values, saves one
 * collected SearchHistory and one plain one, then starts the StubServer and the activity and waits
 * for the grid. Menu actions go through press and tapInDialog, each of which runs the main looper
 * after its click.
 */
package com.solveto.qyoubrowser.module.addurl

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.dialogs
import com.solveto.qyoubrowser.find
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabFragment
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListFragment
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListFragment
import com.solveto.qyoubrowser.names
import com.solveto.qyoubrowser.press
import com.solveto.qyoubrowser.row
import com.solveto.qyoubrowser.tapInDialog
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
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The main screen's More menu (jobs 9, 10, 12-14 from home), its windows button (11) and its 收藏/历史 tabs (10). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AddUrlMoreMenuTest {
    private lateinit var server: StubServer
    private lateinit var activity: AddUrlActivity

    @Before
    fun setUp() {
        // These are global values shared between tests, so they are reset before the activity
        // reads them.
        MyApplication.privateMode.value = false
        MyApplication.currentWindowIndex.value = 0
        // The rows are saved before the activity starts so the tabs list them on their first load.
        SearchHistory("#FF0000", "", 1, "书签一", "https://one.example/", collectStatus = true).save()
        SearchHistory("#00FF00", "", 2, "历史一", "https://h1.example/").save()
        server = StubServer()
        activity = Robolectric.buildActivity(AddUrlActivity::class.java).setup().get()
        waitUntil("quick-open grid") { (activity.binding.recyclerView.adapter?.itemCount ?: 0) > 1 }
    }

    @After
    fun tearDown() = server.close()

    /**
     * Opens the menu, then clicks the entry reading row in the newest shown dialog.
     */
    private fun more(row: String) {
        Thread.sleep(600) // the More button takes one click in 500 ms
        press(activity, "更多")
        tapInDialog(activity, row)
    }

    /**
     * Toggles private mode by clicking the parent of the "无痕模式" label rather than the label
     * itself. It then waits until no shown dialog still holds that label.
     */
    private fun traceless() {
        Thread.sleep(600)
        press(activity, "更多")
        (find(dialogs(activity).last().requireView(), "无痕模式")!!.parent as View).performClick()
        waitUntil("menu closed") { dialogs(activity).none { "无痕模式" in texts(it.requireView()) } }
    }

    @Test
    fun theMenuOpensTheBookmarkAndHistoryTabsAndTheHomeRowsOnlyToast() {
        more("收藏")
        // "收藏" and "历史" both open CollectHistoryTabFragment; the "type" extra of 0 or 1 picks the
        // tab.
        val bookmarks = shadowOf(activity).nextStartedActivity
        assertEquals(CollectHistoryTabFragment::class.java.name, bookmarks.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals(0, bookmarks.getIntExtra("type", -1))
        more("历史")
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("type", -1))
        more("收藏本页")
        // On the home page these two entries only show a toast and leave no dialog open.
        assertEquals("首页无法收藏", ShadowToast.getTextOfLatestToast())
        more("分享")
        assertEquals("首页无法分享", ShadowToast.getTextOfLatestToast())
        assertTrue(dialogs(activity).isEmpty())
    }

    @Test
    fun privateModeShowsItsSheetAndTurnsOffWithAToast() {
        // Turning the mode on sets privateMode and opens a sheet that "我知道了" dismisses.
        traceless()
        assertTrue(MyApplication.privateMode.value!!)
        val sheet = dialogs(activity).single()
        assertTrue("我知道了" in texts(sheet.requireView()))
        tapInDialog(activity, "我知道了")
        assertTrue(dialogs(activity).isEmpty())

        Thread.sleep(600)
        press(activity, "更多")
        // While the mode is on, the menu shows "开". "取消" closes it, and a second toggle turns the
        // mode off with a toast.
        assertTrue("开" in texts(dialogs(activity).last().requireView()))
        tapInDialog(activity, "取消")
        traceless()
        assertFalse(MyApplication.privateMode.value!!)
        assertEquals("私密模式已关闭", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theExitRowAsksThenLeaves() {
        more("退出")
        assertTrue("确认退出吗?" in texts(dialogs(activity).last().requireView()))
        // Confirming the exit question finishes the activity.
        tapInDialog(activity, "确定")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun twoBackPressesWithinTwoSecondsLeave() {
        // The first back press only shows a toast. A second press right after finishes the
        // activity.
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWindowsButtonStoresTheHomeThumbnailAndOpensTheList() {
        // The windows button stores a thumbnail of the home page and then opens the window list.
        // The start is awaited rather than read at once.
        press(activity, "窗口")
        waitUntil("window list opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(WindowListFragment::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(ContainerActivity.FRAGMENT))
        val window = LitePal.findAll(Window::class.java).single()
        // The stored window stands for the home page: name "首页" and an empty url. Its image lies
        // in filesDir/windows and is not empty.
        assertEquals("首页" to "", window.name to window.url)
        assertEquals(File(activity.filesDir, "windows"), File(window.imgPath).parentFile)
        assertTrue(File(window.imgPath).length() > 0)
    }

    @Test
    fun theBookmarkAndHistoryTabsListTheirRowsAndOpenThem() {
        // Both tab pages sit in the activity's fragment manager and are told apart by their
        // "position" argument: 0 for bookmarks, 1 for history.
        fun list(position: Int) = activity.supportFragmentManager.fragments.filterIsInstance<CollectHistoryListFragment>()
            .single { it.arguments?.getInt("position") == position }.binding.recyclerView as RecyclerView
        waitUntil("tab pages") { activity.supportFragmentManager.fragments.filterIsInstance<CollectHistoryListFragment>().size == 2 }
        assertTrue(names(list(0)).single().contains("书签一"))
        assertTrue(names(list(1)).single().contains("历史一"))
        (row(list(1), "历史一") as ViewGroup).getChildAt(0).performClick()
        // The click goes to the history row's first child, and the started intent carries that
        // entry's URL.
        assertEquals("https://h1.example/", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }
}
