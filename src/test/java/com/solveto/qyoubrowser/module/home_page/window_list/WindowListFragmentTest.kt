/*
 * Drives the window list page under Robolectric against windows stored with LitePal and the shared
 * current-window index in MyApplication. setUp resets that index and private mode, then stores two
 * windows, the second pointing at a real thumbnail file. open() shows the page and waits until its
 * RecyclerView adapter has rows, and header() picks the three header buttons out by child
 * position. Each test taps rows or buttons, then checks the started activity, the rows left in
 * LitePal, the index and the thumbnail file.
 */
package com.solveto.qyoubrowser.module.home_page.window_list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.names
import com.solveto.qyoubrowser.openPage
import com.solveto.qyoubrowser.press
import com.solveto.qyoubrowser.row
import com.solveto.qyoubrowser.waitUntil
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
import java.io.File

/** Job 11: the web page's windows button takes a thumbnail; the window list switches, closes and opens windows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class WindowListFragmentTest {
    private lateinit var thumbnail: File

    @Before
    fun setUp() {
        MyApplication.currentWindowIndex.value = 0
        MyApplication.privateMode.value = false
        // The file must exist on disk so that closing the "示例" window can be shown to delete it;
        // mkdirs creates the windows folder first if it is missing.
        thumbnail = File(RuntimeEnvironment.getApplication().filesDir, "windows/2.jpg").apply { parentFile!!.mkdirs(); writeText("jpg") }
        // Saved in this order, so index 0 is "首页" with an empty url and index 1 is "示例". The tests
        // rely on that order for both the rows and the current index.
        Window(1, "首页", "").save()
        Window(2, "示例", "https://example.org/").apply { imgPath = thumbnail.path }.save()
    }

    /**
     * The adapter may still be empty right after openPage, so the page is handed back only once it
     * holds at least one row.
     */
    private fun open() = openPage(WindowListFragment::class.java).also { waitUntil("windows") { list(it).adapter!!.itemCount > 0 } }

    private fun list(page: WindowListFragment) = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /** The header's buttons: back, new window, close all. */
    private fun header(page: WindowListFragment): List<View> {
        // The indexes follow the layout: child 0 of the bar is back, and child 2 holds new window
        // then close all. Any change to layout_page_action moves these positions.
        val bar = page.requireView().findViewById<ViewGroup>(R.id.layout_page_action)
        val right = bar.getChildAt(2) as ViewGroup
        return listOf(bar.getChildAt(0), right.getChildAt(0), right.getChildAt(1))
    }

    @Test
    fun theWindowsButtonOfTheWebPageStoresAThumbnailAndOpensTheList() {
        // Pressing 窗口 saves the current page as a window before the list opens, so the test waits
        // on the started activity and reads the database afterwards.
        val web = openPage(OpenWebFragment::class.java, "name" to "页面", "url" to "https://page.example/")
        press(web.requireActivity(), "窗口")
        waitUntil("window list opened") { shadowOf(web.requireActivity()).peekNextStartedActivity() != null }
        val opened = shadowOf(web.requireActivity()).nextStartedActivity
        assertEquals(WindowListFragment::class.java.name, opened.getStringExtra(ContainerActivity.FRAGMENT))
        // currentWindowIndex is 0, so the web page overwrites the stored "首页" window instead of
        // adding a row; the list later shows "页面" then "示例".
        val current = LitePal.findAll(Window::class.java)[0]
        assertEquals("页面" to "https://page.example/", current.name to current.url)
        val image = File(current.imgPath)
        // The thumbnail is written under filesDir/windows, the same folder setUp uses for 2.jpg.
        assertEquals(File(web.requireContext().filesDir, "windows"), image.parentFile)
        val bytes = image.readBytes()
        // The first two bytes are compared so the file must hold encoded image data, not merely
        // exist.
        assertEquals(0xFF.toByte() to 0xD8.toByte(), bytes[0] to bytes[1])

        val page = open()
        assertEquals(listOf("页面", "示例"), names(list(page)))
    }

    @Test
    fun aTapSwitchesToTheWindowEmptyUrlGoingHome() {
        val page = open()
        assertEquals(listOf("首页", "示例"), names(list(page)))
        (row(list(page), "示例") as ViewGroup).getChildAt(0).performClick()
        // A window with a url reopens OpenWebFragment with that url, and the current index moves
        // to the tapped row, 1.
        val web = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(OpenWebFragment::class.java.name, web.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("https://example.org/", web.getStringExtra("url"))
        assertEquals(1, MyApplication.currentWindowIndex.value)

        // A fresh list is opened for the second tap. "首页" has an empty url, so tapping it starts
        // AddUrlActivity and sets the index back to 0.
        val again = open()
        (row(list(again), "首页") as ViewGroup).getChildAt(0).performClick()
        assertEquals(AddUrlActivity::class.java.name, shadowOf(again.requireActivity()).nextStartedActivity.component!!.className)
        assertEquals(0, MyApplication.currentWindowIndex.value)
    }

    @Test
    fun closeOneNewAndCloseAllChangeTheStoredWindows() {
        val page = open()
        // Closing "示例" removes its row, deletes its thumbnail file and leaves only "首页" stored.
        row(list(page), "示例").findViewById<View>(R.id.deleteImg).performClick()
        waitUntil("one window") { list(page).adapter!!.itemCount == 1 }
        assertFalse(thumbnail.exists())
        assertEquals(listOf("首页"), LitePal.findAll(Window::class.java).map { it.name })

        // The new-window button stores a second window, makes it current at index 1 (the last of
        // two), and starts AddUrlActivity.
        header(page)[1].performClick()
        assertEquals(2, LitePal.findAll(Window::class.java).size)
        assertEquals(1, MyApplication.currentWindowIndex.value)
        assertEquals(AddUrlActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)

        // Close all leaves a single "首页" window and resets the index to 0.
        header(page)[2].performClick()
        assertEquals(listOf("首页"), LitePal.findAll(Window::class.java).map { it.name })
        assertEquals(0, MyApplication.currentWindowIndex.value)

        // Once the last row is closed the empty layout shows, and the back button then finishes
        // the activity.
        val last = open()
        row(list(last), "首页").findViewById<View>(R.id.deleteImg).performClick()
        waitUntil("empty layout") { last.requireView().findViewById<View>(R.id.empty_layout).isShown }
        header(last)[0].performClick()
        assertTrue(last.requireActivity().isFinishing)
    }

    @Test
    fun closingAWindowBeforeTheCurrentOneKeepsTheWindowsButtonOnTheCurrentRow() {
        // A third window is stored and made current at index 2, after the row that is closed next.
        Window(3, "第三", "https://three.example/").save()
        MyApplication.currentWindowIndex.value = 2
        val page = open()
        row(list(page), "示例").findViewById<View>(R.id.deleteImg).performClick()
        waitUntil("two windows") { list(page).adapter!!.itemCount == 2 }
        // Closing row 1 moves the current index from 2 down to 1, so it still points at "第三".
        assertEquals(1, MyApplication.currentWindowIndex.value)

        // The web page then saves into index 1, so "第三" becomes "页面" while "首页" is untouched. This
        // shows the index followed its row.
        val web = openPage(OpenWebFragment::class.java, "name" to "页面", "url" to "https://page.example/")
        press(web.requireActivity(), "窗口")
        waitUntil("window list opened") { shadowOf(web.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(listOf("首页", "页面"), LitePal.findAll(Window::class.java).map { it.name })
    }
}
