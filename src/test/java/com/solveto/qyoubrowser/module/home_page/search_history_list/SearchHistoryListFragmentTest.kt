/*
 * Tests SearchHistoryListFragment, the search page. search() types a keyword, waits out the
 * button's one-click limit, taps 搜索 and returns the next started intent, which is null when
 * nothing was opened. The engine is an int in the engine SharedPreferences and is picked up by
 * each search without reopening the page. Saved SearchHistory rows fill the list. Its delete mode
 * lives in the page's viewModel and also changes what a back press does.
 */
package com.solveto.qyoubrowser.module.home_page.search_history_list

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.find
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.names
import com.solveto.qyoubrowser.openPage
import com.solveto.qyoubrowser.row
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.tapInDialog
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 6 and 7: search a keyword from the search page, and its history list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class SearchHistoryListFragmentTest {

    private fun search(page: SearchHistoryListFragment, keyword: String): Intent? {
        page.binding.searchEditText.setText(keyword)
        Thread.sleep(600) // the search button takes one click in 500 ms
        tap(page.requireActivity(), "搜索")
        // nextStartedActivity removes the intent it returns, so each call sees only what was
        // started since the previous call.
        return shadowOf(page.requireActivity()).nextStartedActivity
    }

    private fun list(page: SearchHistoryListFragment) = page.binding.recyclerView as RecyclerView

    @Test
    fun theMainScreenSearchBoxOpensTheSearchPageWhichOpensTheEnginePage() {
        // The stub server is needed only while the main screen builds, and it is closed once the
        // click's intent has been read.
        val server = StubServer()
        val home = Robolectric.buildActivity(AddUrlActivity::class.java).setup().get()
        (find(home.window.decorView, "搜索或输入网址")!!.parent as View).performClick()
        // The click went to the parent of the view showing the search box hint, and it opens the
        // search page in a ContainerActivity.
        val opened = shadowOf(home).nextStartedActivity
        server.close()
        assertEquals(SearchHistoryListFragment::class.java.name, opened.getStringExtra(ContainerActivity.FRAGMENT))

        val page = openPage(SearchHistoryListFragment::class.java)
        val web = search(page, "猫 狗&")!!
        assertEquals(OpenWebFragment::class.java.name, web.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("猫 狗&", web.getStringExtra("name"))
        // Example: the keyword 猫 狗& goes into the wd parameter percent-encoded as UTF-8, with the
        // space as %20 and & as %26, so it cannot split the query string.
        assertEquals("https://www.baidu.com/s?wd=%E7%8C%AB%20%E7%8B%97%26", web.getStringExtra("url"))

        // An empty keyword starts nothing and only shows a toast.
        assertNull(search(page, ""))
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theEngineInSettingsPicksTheSearchUrl() {
        val page = openPage(SearchHistoryListFragment::class.java)
        val engine = RuntimeEnvironment.getApplication().getSharedPreferences("engine", Context.MODE_PRIVATE)
        // Engine values 1, 2 and 3 give, in order, the three search URLs below for the same
        // keyword. commit() writes synchronously, so the next search already reads the new value.
        val urls = listOf(1, 2, 3).map {
            engine.edit().putInt("engine", it).commit()
            search(page, "a b")!!.getStringExtra("url")
        }
        assertEquals(listOf("https://www.baidu.com/s?wd=a%20b", "https://www.bing.com/search?q=a%20b", "https://www.so.com/s?q=a%20b"), urls)
    }

    @Test
    fun theHistoryListsPastEntriesDeletesOneInDeleteModeAndBackLeavesDeleteMode() {
        SearchHistory("#FF0000", "", 1, "天气", "https://weather.example/").save()
        SearchHistory("#00FF00", "", 2, "新闻", "https://news.example/").save()
        val page = openPage(SearchHistoryListFragment::class.java)
        waitUntil("two rows") { list(page).adapter!!.itemCount == 2 }
        // Rows come out in saved order, and each names entry ends with a trailing ×.
        assertEquals(listOf("天气 ×", "新闻 ×"), names(list(page)))

        // Clicking the title view inside the row opens that entry's url.
        find(row(list(page), "新闻"), "新闻")!!.performClick()
        assertEquals("https://news.example/", shadowOf(page.requireActivity()).nextStartedActivity.getStringExtra("url"))

        tap(page.requireActivity(), "删除记录")
        // The checkbox is fetched before delete mode shows it and then polled until visible. In
        // delete mode, one click on it removes the row from the list and from the table.
        val mark = row(list(page), "天气").findViewById<View>(R.id.checkBox_item_select_type_search)
        waitUntil("delete marks") { mark.isShown }
        mark.performClick()
        waitUntil("one row") { list(page).adapter!!.itemCount == 1 }
        assertEquals(listOf("新闻"), LitePal.findAll(SearchHistory::class.java).map { it.name })

        // The first back press only leaves delete mode; the second one finishes the activity.
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertFalse(page.viewModel.deleteMode.value!!)
        assertFalse(page.requireActivity().isFinishing)
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun clearAllAsksThenKeepsTheBookmarkedRows() {
        SearchHistory("#FF0000", "", 1, "天气", "https://weather.example/").save()
        SearchHistory("#00FF00", "", 2, "书签", "https://mark.example/", collectStatus = true).save()
        // This row survives clear all along with the bookmarked row, as checked below.
        SearchHistory("#0000FF", "", 3, "手加", "https://hand.example/", true, true).save()
        val page = openPage(SearchHistoryListFragment::class.java)
        waitUntil("three rows") { list(page).adapter!!.itemCount == 3 }
        tap(page.requireActivity(), "删除记录")
        // 全部删除 is found only once delete mode is on, so its appearance is what the test waits for.
        waitUntil("delete mode") { find(page.requireView(), "全部删除") != null }
        tap(page.requireActivity(), "全部删除")
        tapInDialog(page.requireActivity(), "确定")
        waitUntil("two rows") { list(page).adapter!!.itemCount == 2 }
        assertEquals(listOf("书签", "手加"), LitePal.findAll(SearchHistory::class.java).map { it.name })
        // Clear all also leaves delete mode.
        assertFalse(page.viewModel.deleteMode.value!!)
    }
}
