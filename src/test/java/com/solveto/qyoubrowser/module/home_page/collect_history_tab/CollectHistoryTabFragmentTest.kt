/*
 * Tests the bookmark and history screen, which openPage opens with a type argument that picks the
 * starting tab. setUp resets the shared edit-mode flag and saves five SearchHistory rows: two with
 * collectStatus set, two plain ones and one with isInvisible set. Each tab hosts a
 * CollectHistoryListFragment, found by its position argument, and the tests poll that fragment's
 * RecyclerView. Row menus open a popup window whose buttons are looked up after the main looper
 * idles. Results are checked both on screen and in the LitePal table through stored(), which lists
 * every saved name in sorted order.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.databinding.ItemCollectHistoryBinding
import com.solveto.qyoubrowser.dialogs
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListFragment
import com.solveto.qyoubrowser.names
import com.solveto.qyoubrowser.openPage
import com.solveto.qyoubrowser.row
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.tapInDialog
import com.solveto.qyoubrowser.texts
import com.solveto.qyoubrowser.waitUntil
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

/** Jobs 9 (a bookmark added by hand) and 10: the bookmark and history lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class CollectHistoryTabFragmentTest {

    @Before
    fun setUp() {
        // collectHistoryEditMode is reached through MyApplication, not through an instance, so it
        // outlives a single test. Resetting it keeps one test's edit mode out of the next.
        MyApplication.collectHistoryEditMode.value = false
        SearchHistory("#FF0000", "", 1, "书签一", "https://one.example/", collectStatus = true).save()
        // This bookmark is the row later checked for showing its title twice; its second argument
        // is null where the other rows pass an empty string.
        SearchHistory("#00FF00", null, 2, "书签二", "https://two.example/", collectStatus = true).save()
        SearchHistory("#0000FF", "", 3, "历史一", "https://h1.example/").save()
        SearchHistory("#FFFF00", "", 4, "历史二", "https://h2.example/").save()
        // The invisible row counts in neither list, and both clears leave it in the table.
        SearchHistory("#00FFFF", "", 5, "隐形", "https://hidden.example/", isInvisible = true).save()
    }

    private fun list(tab: CollectHistoryTabFragment, position: Int): RecyclerView {
        // single() fails unless exactly one attached page carries the requested position, so both
        // tabs' pages must exist while either tab is shown.
        val page = tab.childFragmentManager.fragments.filterIsInstance<CollectHistoryListFragment>()
            .single { it.arguments?.getInt("position") == position }
        return page.binding.recyclerView
    }

    /**
     * Reads the data binding back from the row view that row() finds, giving typed access to
     * itemMore and itemDelete.
     */
    private fun item(list: RecyclerView, name: String) = DataBindingUtil.getBinding<ItemCollectHistoryBinding>(row(list, name))!!

    private fun popupButton(id: Int): View {
        // Idling the main looper first lets the popup opened by the preceding click be shown, so
        // it is the latest popup window Robolectric reports.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(id)
    }

    private fun stored() = LitePal.findAll(SearchHistory::class.java).map { it.name!! }.sorted()

    @Test
    fun theListsShowTheirRowsOpenRenameAndDeleteOne() {
        val tab = openPage(CollectHistoryTabFragment::class.java, "type" to 1)
        // A type of 1 selects the second tab when the screen opens.
        assertEquals(1, tab.binding.viewPager.currentItem)
        val history = list(tab, 1)
        waitUntil("history rows") { history.adapter!!.itemCount == 2 }
        // The joined names serve as the failure message if any row lacks 历史.
        assertTrue(names(history).joinToString(), names(history).all { "历史" in it })
        val bookmarks = list(tab, 0)
        waitUntil("bookmark rows") { bookmarks.adapter!!.itemCount == 2 }

        (row(history, "历史一") as ViewGroup).getChildAt(0).performClick()
        // Clicking the row's first child opens the entry's page in an activity whose url extra is
        // compared.
        assertEquals("https://h1.example/", shadowOf(tab.requireActivity()).nextStartedActivity.getStringExtra("url"))

        item(history, "历史一").itemMore.performClick()
        popupButton(R.id.history_popup_btn_rename).performClick()
        val rename = dialogs(tab.requireActivity()).last().requireView()
        rename.findViewById<EditText>(R.id.dialog_et_name).setText("新名字")
        tapInDialog(tab.requireActivity(), "确定")
        // The renamed row is found by its time value of 3 because its name has changed; its url
        // must stay as it was.
        val renamed = LitePal.findAll(SearchHistory::class.java).single { it.time == 3L }
        assertEquals("新名字" to "https://h1.example/", renamed.name to renamed.url)
        waitUntil("renamed row") { names(history).any { "新名字" in it } }

        item(history, "历史二").itemMore.performClick()
        popupButton(R.id.history_popup_btn_delete).performClick()
        assertTrue("确认删除吗?" in texts(dialogs(tab.requireActivity()).last().requireView()))
        tapInDialog(tab.requireActivity(), "确定")
        waitUntil("one history row") { history.adapter!!.itemCount == 1 }
        // The deleted history row is gone from the table, the renamed one stays under its new
        // name, and the bookmarks and the invisible row are untouched.
        assertEquals(listOf("书签一", "书签二", "新名字", "隐形"), stored())
    }

    @Test
    fun aBookmarkAddedByHandJoinsTheBookmarkList() {
        val tab = openPage(CollectHistoryTabFragment::class.java, "type" to 0)
        val bookmarks = list(tab, 0)
        waitUntil("bookmark rows") { bookmarks.adapter!!.itemCount == 2 }
        // a row with no icon shows its title in the icon's place, as well as beside it
        fun textViews(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        // Only TextViews whose text is exactly the title are kept, so exactly two such views must
        // exist and both must be VISIBLE.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), textViews(row(bookmarks, "书签二")).filter { it.text == "书签二" }.map { it.visibility })
        tap(tab.requireActivity(), "添加")
        val add = dialogs(tab.requireActivity()).last().requireView()
        add.findViewById<EditText>(R.id.dialog_et_name).setText("我的书签")
        add.findViewById<EditText>(R.id.dialog_et_url).setText("https://mine.example/")
        tapInDialog(tab.requireActivity(), "确定")
        val saved = LitePal.findAll(SearchHistory::class.java).single { it.name == "我的书签" }
        assertTrue(saved.collectStatus)
        assertEquals("https://mine.example/", saved.url)
        waitUntil("three bookmark rows") { bookmarks.adapter!!.itemCount == 3 }
        // Confirming also closes the add dialog.
        assertTrue(dialogs(tab.requireActivity()).isEmpty())
    }

    @Test
    fun editModeDeletesTheSelectedRowsAndWantsOneSelected() {
        val tab = openPage(CollectHistoryTabFragment::class.java, "type" to 0)
        val bookmarks = list(tab, 0)
        waitUntil("bookmark rows") { bookmarks.adapter!!.itemCount == 2 }
        tap(tab.requireActivity(), "编辑")
        // Edit mode shows on each row as the itemDelete control, which is polled until it is
        // shown.
        waitUntil("edit mode") { item(bookmarks, "书签一").itemDelete.isShown }
        tap(tab.requireActivity(), "删除")
        // With nothing selected, delete only shows a toast and opens no confirm dialog.
        assertEquals("请选择至少一条记录", ShadowToast.getTextOfLatestToast())
        assertTrue(dialogs(tab.requireActivity()).isEmpty())

        // Clicking itemDelete only selects the row; the row is removed after the delete button and
        // the confirm dialog.
        item(bookmarks, "书签一").itemDelete.performClick()
        Thread.sleep(600) // the delete button takes one click in 500 ms
        tap(tab.requireActivity(), "删除")
        tapInDialog(tab.requireActivity(), "确定")
        waitUntil("one bookmark row") { bookmarks.adapter!!.itemCount == 1 }
        assertEquals(listOf("书签二", "历史一", "历史二", "隐形"), stored())
        // A completed delete turns the shared edit mode off again.
        assertFalse(MyApplication.collectHistoryEditMode.value!!)
    }

    @Test
    fun clearingATabKeepsTheOtherTabAndTheInvisibleHistory() {
        val tab = openPage(CollectHistoryTabFragment::class.java, "type" to 1)
        val history = list(tab, 1)
        waitUntil("history rows") { history.adapter!!.itemCount == 2 }
        tap(tab.requireActivity(), "清空")
        tapInDialog(tab.requireActivity(), "确定")
        waitUntil("no history rows") { history.adapter!!.itemCount == 0 }
        // Clearing the history tab removes only the two plain history rows, so the bookmarks and
        // the invisible row stay.
        assertEquals(listOf("书签一", "书签二", "隐形"), stored())

        // Setting currentItem switches to the bookmark tab, so the next 清空 acts on bookmarks.
        tab.binding.viewPager.currentItem = 0
        Thread.sleep(600) // the clear button takes one click in 500 ms
        tap(tab.requireActivity(), "清空")
        tapInDialog(tab.requireActivity(), "确定")
        // After both clears, only the invisible row is left in the table.
        assertEquals(listOf("隐形"), stored())
    }
}
