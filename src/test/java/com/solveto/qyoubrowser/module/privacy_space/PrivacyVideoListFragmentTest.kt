/*
 * Exercises the privacy video list: importing files, the dialog asking whether to delete the
 * sources, playing a video, and deleting rows in edit mode. setUp opens PrivacyVideoListFragment
 * and writes two small source files to the app's external files folder. import() taps 导入视频 and
 * passes those files directly to the result callback the picker library was given; the picker
 * activity is only checked as a started intent. It then waits for the stored rows and for the view
 * model's coroutines to end, reloads, and waits until the list shows the reloaded items. Copies
 * land in filesDir/privacy.
 */
package com.solveto.qyoubrowser.module.privacy_space

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.rainy.dialog.CommonBindDialog
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.PrivacyVideo
import com.solveto.qyoubrowser.databinding.DialogHintLayoutBinding
import com.solveto.qyoubrowser.module.privacy_space.video_player.VideoPlayerActivity
import com.solveto.qyoubrowser.names
import com.solveto.qyoubrowser.row
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.time.Duration

/** Job 16: the privacy space; the picker's result is fed to the callback the picker was handed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class PrivacyVideoListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity
    private lateinit var list: RecyclerView
    private lateinit var sources: List<File>

    @Before
    fun setUp() {
        val intent = Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, PrivacyVideoListFragment::class.java.name)
        activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        list = activity.findViewById(R.id.recycler_view)
        // Each source holds "video " plus its own name, so a copy can be matched to its source by
        // content.
        sources = listOf("a.mp4", "b.mp4").map { File(app.getExternalFilesDir(null), it).apply { writeText("video $it") } }
    }

    /** Taps 导入视频 and hands the picked files to the callback given to the picker, as the picker does; rows are those stored then. */
    private fun import(rows: Int = sources.size): DialogHintLayoutBinding {
        // the picker drops a click within 600 ms of its last one (kept from an earlier test) or of the boot clock's start
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Advancing the main looper clock by one second moves the next click outside the picker's
        // 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(activity, "导入视频")
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // path and realPath both name the source file.
        val picked = ArrayList(sources.map { LocalMedia().apply { path = it.absolutePath; realPath = it.absolutePath } })
        // onResultCallListener is the callback the page put in the picker's shared config; calling
        // it delivers the picked files the same way the picker would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
        waitUntil("dialog") { activity.supportFragmentManager.fragments.any { it is CommonBindDialog<*> && it.view != null } }
        // the list is read again once the last copy is saved; an earlier copy may land after it, as a pull to refresh then shows.
        // Every task of the page ends, and the list shows the last read rows, so no late read replaces the rows under the test.
        val model = activity.supportFragmentManager.fragments.filterIsInstance<PrivacyVideoListFragment>().single().viewModel
        // settled turns true once the view model's scope has no child jobs, meaning no copy or
        // read is still running.
        val settled = { model.coroutineContext.job.children.none() }
        // rows is the expected total in LitePal, not the number of rows added by this import.
        waitUntil("rows saved") { LitePal.findAll(PrivacyVideo::class.java).size == rows && settled() }
        model.reload()
        waitUntil("list read again") { settled() && (list.adapter as ListAdapter<*, *>).currentList == model.items.value }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        // The dialog's view was inflated with data binding, so its binding can be looked up from
        // the root view.
        return DataBindingUtil.getBinding(dialog.requireView())!!
    }

    /**
     * The path where the page keeps its copy of a file with this name.
     */
    private fun copy(name: String) = File(app.filesDir, "privacy/$name")

    @Test
    fun importedVideosAreListedAndATapPlaysOneUntilBack() {
        import().dialogClose.performClick()
        waitUntil("two rows") { list.adapter!!.itemCount == 2 }
        // The list is sorted first because the order in which copies are saved is not fixed.
        assertEquals(listOf("a.mp4", "b.mp4"), names(list).sorted())
        // Closing the dialog without confirming keeps the source files.
        assertTrue(sources.all { it.exists() })

        row(list, "a.mp4").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(copy("a.mp4").absolutePath, started.getStringExtra("BUNDLE_PLAYER_URL"))
        // The started intent is reused to build VideoPlayerActivity, which plays the copy path
        // passed in BUNDLE_PLAYER_URL.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup()
        val exo = player.get().player!!
        assertTrue(player.get().binding.playerView.player === exo)
        player.get().onClickBack(player.get().binding.root)
        assertTrue(player.get().isFinishing)
        // Running the lifecycle through to destroy releases the player, which isReleased confirms.
        player.pause().stop().destroy()
        assertTrue(exo.isReleased)
    }

    @Test
    fun theImportCopiesEachFileAndDeletesTheSourcesOnlyOnYes() {
        val dialog = import()
        assertTrue(dialog.content.text.contains("是否删除手机系统内的源文件"))
        val rows = LitePal.findAll(PrivacyVideo::class.java).sortedBy { it.name }
        // imgUrl holds the copy's path and initialPath the source's path.
        assertEquals(listOf(copy("a.mp4").absolutePath, copy("b.mp4").absolutePath), rows.map { it.imgUrl })
        assertEquals(sources.map { it.absolutePath }, rows.map { it.initialPath })
        assertEquals("video a.mp4", copy("a.mp4").readText())
        assertTrue(sources.all { it.exists() })
        // Only the confirm button deletes the sources; the copies stay.
        dialog.dialogNotarize.performClick()
        waitUntil("sources deleted") { sources.none { it.exists() } }
        assertTrue(copy("a.mp4").exists() && copy("b.mp4").exists())
    }

    @Test
    fun aSecondImportOfTheSameNamesKeepsTheFirstCopiesAndAMissingFileGetsNoRow() {
        import().dialogClose.performClick()
        // The sources get new contents, and a path that was never written is added. Four rows are
        // expected: two new ones for a and b, and none for gone.mp4.
        sources.forEach { it.writeText("new ${it.name}") }
        sources = sources + File(app.getExternalFilesDir(null), "gone.mp4")
        Thread.sleep(600) // 导入视频 takes one click in 500 ms
        import(rows = 4).dialogClose.performClick()
        val rows = LitePal.findAll(PrivacyVideo::class.java)
        // The new copy of a.mp4 gets a 1_ prefix, so the first copy keeps its contents and all
        // four imgUrl values differ.
        assertEquals(listOf("a.mp4", "a.mp4", "b.mp4", "b.mp4"), rows.map { it.name!! }.sorted())
        assertEquals(4, rows.map { it.imgUrl }.toSet().size)
        assertEquals("video a.mp4", copy("a.mp4").readText())
        assertEquals("new a.mp4", copy("1_a.mp4").readText())
    }

    @Test
    fun editModeSelectsAllOrOneAndDeletesTheRowsWithTheirCopies() {
        import().dialogClose.performClick()
        waitUntil("two rows") { list.adapter!!.itemCount == 2 }
        // In edit mode a row tap selects the row and starts no player.
        tap(activity, "编辑")
        row(list, "a.mp4").performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        tap(activity, "删除")
        waitUntil("one row") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("b.mp4"), LitePal.findAll(PrivacyVideo::class.java).map { it.name })
        // Deleting removes the row together with its copy file.
        assertFalse(copy("a.mp4").exists())

        tap(activity, "编辑")
        // 全选 selects the one remaining row.
        tap(activity, "全选")
        tap(activity, "删除")
        waitUntil("no row") { list.adapter!!.itemCount == 0 }
        assertTrue(LitePal.findAll(PrivacyVideo::class.java).isEmpty())
        assertFalse(copy("b.mp4").exists())
    }
}
