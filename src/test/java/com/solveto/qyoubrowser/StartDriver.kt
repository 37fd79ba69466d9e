/*
 * Launches one screen under Robolectric at a fixed 400x800dp xhdpi size, chosen by environment
 * variables, then drains the main looper for about three seconds, prints the activity class and
 * every shown text, and saves a PNG of the whole window. START_SCREEN picks the target: if it is
 * absent, the package's launcher intent is used; a Fragment subclass is hosted in
 * ContainerActivity; any other class is started directly.
 */
package com.solveto.qyoubrowser

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.ContainerActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command's driver (start.sh): opens the launcher activity, or the activity or page
 * fragment named by START_SCREEN with START_EXTRAS "key=value;...", lets it load, prints the texts
 * on the screen and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartDriver {
    @Test
    fun start() {
        // The property is set before the activity is built, so the app can read the override
        // during setup.
        System.getenv("SERVER_URL")?.let { System.setProperty("server.url", it) }
        val app = RuntimeEnvironment.getApplication()
        val screen = System.getenv("START_SCREEN")
        val intent = when {
            screen == null -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // Class.forName throws if START_SCREEN names a class that cannot be loaded. A fragment
            // travels by class name in the FRAGMENT extra.
            Fragment::class.java.isAssignableFrom(Class.forName(screen)) ->
                Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, screen)
            else -> Intent(app, Class.forName(screen))
        }
        // Entries without "=" are dropped. Only the first "=" splits, so "a=b=c" gives key "a" and
        // value "b=c". Every value is put as a string.
        System.getenv("START_EXTRAS")?.split(";")?.filter { "=" in it }?.forEach {
            intent.putExtra(it.substringBefore("="), it.substringAfter("="))
        }
        // Every branch above sets a component, so the activity class is read back from the intent.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Thirty rounds of running queued main-thread work with 100 ms pauses give background
        // loads about three seconds to post their results.
        repeat(30) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        println("SCREEN ${activity.javaClass.name}")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG target/start.png ${root.width}x${root.height}")
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped together with everything under it.
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            // A blank TextView with a hint prints the hint in brackets. One with neither text nor
            // hint prints nothing.
            println("TEXT ${view.text.ifBlank { "[${view.hint}]" }}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
