/*
 * Shows that tapping a wallpaper in the grid saves its name in SharedPreferences, and that
 * HomePageActivity and AddUrlActivity then paint that wallpaper. The test compares colours rather
 * than resources. It reads the six GradientDrawable fill colours, checks they all differ, and
 * later expects the third colour on both home screens.
 */
package com.solveto.qyoubrowser.module.mine.wallpaper_list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.home_page.HomePageActivity
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 18: a tap on a wallpaper stores it; both home screens then show it behind their page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class WallpaperListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Throws ClassCastException when the drawable is not a GradientDrawable, and the !! fails when
     * it has no colour list.
     */
    private fun colour(drawable: android.graphics.drawable.Drawable?) = (drawable as GradientDrawable).color!!.defaultColor

    @Test
    fun aTappedWallpaperIsStoredAndShownByTheHomeScreens() {
        val intent = Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, WallpaperListFragment::class.java.name)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Both counts are awaited because the adapter can hold six items before the RecyclerView
        // has six children laid out to read and click.
        waitUntil("six wallpapers") { grid.adapter?.itemCount == 6 && grid.childCount == 6 }
        val colours = (0 until 6).map { colour((grid.getChildAt(it) as android.view.ViewGroup).let { row -> findImage(row) }.drawable) }
        assertEquals(6, colours.toSet().size)

        // Child 2 is the third wallpaper, stored as app_bg_3 in the app_name preferences file
        // under the key app_name.
        grid.getChildAt(2).performClick()
        assertEquals("app_bg_3", app.getSharedPreferences("app_name", Context.MODE_PRIVATE).getString("app_name", null))
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())

        StubServer().use {
            val home = Robolectric.buildActivity(HomePageActivity::class.java).setup().get()
            waitUntil { true }
            // HomePageActivity places the wallpaper as an ImageView in flAll's first child, while
            // AddUrlActivity sets it as flAll's background.
            val wallpaper = home.binding.flAll.getChildAt(0) as ImageView
            assertEquals(colours[2], colour(wallpaper.drawable))
            val main = Robolectric.buildActivity(AddUrlActivity::class.java).setup().get()
            waitUntil { true }
            assertEquals(colours[2], colour(main.binding.flAll.background))
        }
    }

    /**
     * Searches depth-first for the first ImageView. A leaf that is neither an ImageView nor a
     * ViewGroup throws, runCatching turns that into null, and firstNotNullOf throws when no child
     * holds an image.
     */
    private fun findImage(view: android.view.View): ImageView =
        view as? ImageView ?: (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf { i -> runCatching { findImage(view.getChildAt(i)) }.getOrNull() }
}
