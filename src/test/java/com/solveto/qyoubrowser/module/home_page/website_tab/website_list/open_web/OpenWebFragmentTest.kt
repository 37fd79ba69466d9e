/*
 * Tests OpenWebFragment, which shows a page in a WebView and is opened through openPage with a
 * name and a url. open() supplies defaults for both. more() waits out the More button's one-click
 * limit, presses the button, then taps a menu row by its text. The WebView is read through its
 * Robolectric shadow: the last loaded URL, pushed history entries, invocation counts and the
 * registered download listener. Visits, bookmarks and windows are checked in the LitePal tables,
 * and the private-mode flag on MyApplication is reset before each test.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.dialogs
import com.solveto.qyoubrowser.find
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabFragment
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListFragment
import com.solveto.qyoubrowser.openPage
import com.solveto.qyoubrowser.press
import com.solveto.qyoubrowser.tapInDialog
import com.solveto.qyoubrowser.texts
import com.welsalia.base.arch.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 8, 9 (bookmark the page), 12 (private mode), 13 (share) and 14 (exit row) on the web page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class OpenWebFragmentTest {

    @Before
    fun setUp() {
        // privateMode is reached through MyApplication and outlives a test. Left on, it would keep
        // later tests from storing visits.
        MyApplication.privateMode.value = false
    }

    private fun open(url: String = "https://example.org/") = openPage(OpenWebFragment::class.java, "name" to "示例", "url" to url)

    private fun more(page: OpenWebFragment, row: String) {
        Thread.sleep(600) // the More button takes one click in 500 ms
        press(page.requireActivity(), "更多")
        tapInDialog(page.requireActivity(), row)
    }

    @Test
    fun thePageLoadsItsUrlGoesBackAndForthReloadsGoesHomeAndStoresTheVisit() {
        // With two saved Window rows, the page shows the count 2, which is asserted below.
        Window(1, "首页", "").save()
        Window(2, "首页", "").save()
        val page = open()
        val web = page.binding.webview
        val activity = page.requireActivity()
        assertEquals("https://example.org/", shadowOf(web).lastLoadedUrl)
        // Loading the page stores one SearchHistory visit under the name and url it was opened
        // with.
        assertEquals(listOf("示例" to "https://example.org/"), LitePal.findAll(SearchHistory::class.java).map { it.name to it.url })
        assertTrue("2" in texts(page.requireView()))

        // Two pushed entries give the shadow a page to go back to, so the back press and then the
        // forward press each reach the WebView once.
        shadowOf(web).pushEntryToHistory("https://example.org/")
        shadowOf(web).pushEntryToHistory("https://example.org/next")
        press(activity, "返回")
        assertEquals(1, shadowOf(web).goBackInvocations)
        press(activity, "前进")
        assertEquals(1, shadowOf(web).goForwardInvocations)
        more(page, "刷新")
        assertEquals(1, shadowOf(web).reloadInvocations)

        // Firing the download listener directly makes the page hand the file URL to an ACTION_VIEW
        // intent, checked through its data.
        shadowOf(web).downloadListener.onDownloadStart("https://example.org/f.zip", "", "", "application/zip", 10)
        val download = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals(Uri.parse("https://example.org/f.zip"), download.data)

        press(activity, "搜索")
        // The 搜索 button opens the search page. Pressing the keyboard's search action in the field
        // instead opens a new web page with the engine URL, the baidu one here since no engine is
        // stored.
        assertEquals(SearchHistoryListFragment::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(ContainerActivity.FRAGMENT))
        page.binding.searchEditText.setText("猫")
        page.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(OpenWebFragment::class.java.name, search.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("https://www.baidu.com/s?wd=%E7%8C%AB", search.getStringExtra("url"))

        press(activity, "首页")
        // 首页 starts AddUrlActivity, matched by component class name.
        assertEquals(AddUrlActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSearchLabelGreysOutWhenTheFieldIsClearedAndADownloadNoAppOpensOnlyToasts() {
        val page = open()
        val label = find(page.requireView(), "搜索") as TextView
        page.binding.searchEditText.setText("猫")
        page.binding.executePendingBindings()
        // executePendingBindings applies the binding at once, so the colour can be read straight
        // away: #3D3D3D with text in the field, #999999 once it is empty.
        assertEquals(Color.parseColor("#3D3D3D"), label.currentTextColor)
        page.binding.searchEditText.setText("")
        page.binding.executePendingBindings()
        assertEquals(Color.parseColor("#999999"), label.currentTextColor)

        // checkActivities(true) makes starting an intent with no handler throw, and the download
        // then only shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(page.binding.webview).downloadListener.onDownloadStart("https://example.org/f.zip", "", "", "application/zip", 10)
        assertEquals("没有可以打开此链接的应用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theMoreMenuBookmarksThePageAndOpensTheBookmarkAndHistoryLists() {
        val page = open()
        more(page, "收藏本页")
        // single() also proves that bookmarking updated the visit row instead of adding a second
        // one.
        assertTrue(LitePal.findAll(SearchHistory::class.java).single().collectStatus)
        more(page, "收藏")
        val bookmarks = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(CollectHistoryTabFragment::class.java.name, bookmarks.getStringExtra(ContainerActivity.FRAGMENT))
        // The type extra picks the tab, 0 for bookmarks here and 1 for history below; -1 is only
        // the default read when the extra is missing.
        assertEquals(0, bookmarks.getIntExtra("type", -1))
        more(page, "历史")
        assertEquals(1, shadowOf(page.requireActivity()).nextStartedActivity.getIntExtra("type", -1))
    }

    @Test
    fun privateModeFromTheMoreMenuStoresNoHistory() {
        val first = open()
        press(first.requireActivity(), "更多")
        // Before the switch, the menu shows the private-mode row as 关; the row's parent view takes
        // the click.
        assertTrue("关" in texts(dialogs(first.requireActivity()).last().requireView()))
        (find(dialogs(first.requireActivity()).last().requireView(), "无痕模式")!!.parent as View).performClick()
        assertTrue(MyApplication.privateMode.value!!)
        open("https://example.org/secret")
        // A second page opened while private mode is on stores no visit, so only the first page's
        // URL is in the table.
        assertEquals(listOf("https://example.org/"), LitePal.findAll(SearchHistory::class.java).map { it.url })

        Thread.sleep(600) // the More button takes one click in 500 ms
        press(first.requireActivity(), "更多")
        assertTrue("开" in texts(dialogs(first.requireActivity()).last().requireView()))
        (find(dialogs(first.requireActivity()).last().requireView(), "无痕模式")!!.parent as View).performClick()
        assertFalse(MyApplication.privateMode.value!!)
        // Switching private mode off again shows a toast.
        assertEquals("私密模式已关闭", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheUrlToQqAndWechatAndCopiesIt() {
        // Each package gets an activity with an ACTION_SEND text/plain filter, so a send aimed at
        // either package resolves.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        for (pkg in listOf("com.tencent.mobileqq", "com.tencent.mm")) {
            val component = ComponentName(pkg, "$pkg.Share")
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        }
        val page = open()
        val activity = page.requireActivity()
        for ((row, pkg) in listOf("QQ" to "com.tencent.mobileqq", "微信" to "com.tencent.mm")) {
            more(page, "分享")
            tapInDialog(activity, row)
            val sent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, sent.action)
            assertEquals(pkg, sent.`package`)
            assertEquals("https://example.org/", sent.getStringExtra(Intent.EXTRA_TEXT))
            // Each share row sends the URL as EXTRA_TEXT to its own package and closes the share
            // dialog.
            assertTrue(dialogs(activity).isEmpty())
            // Lets the next loop's More press get through the one-click limit.
            Thread.sleep(600)
        }
        more(page, "分享")
        tapInDialog(activity, "复制链接")
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("https://example.org/", clip.getItemAt(0).text)
        // Copying puts the URL in the clipboard's first item and shows a toast.
        assertEquals("已复制链接地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theExitRowAsksThenLeavesTheApp() {
        val page = open()
        more(page, "退出")
        assertTrue("确认退出吗?" in texts(dialogs(page.requireActivity()).last().requireView()))
        tapInDialog(page.requireActivity(), "确定")
        // Exit asks through a confirm dialog, and confirming it finishes the hosting activity.
        assertTrue(page.requireActivity().isFinishing)
    }
}
