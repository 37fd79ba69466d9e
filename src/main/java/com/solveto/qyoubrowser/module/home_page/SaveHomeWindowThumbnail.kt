/*
 * Points the current window's saved record at a home page screenshot and then opens the window
 * list. It shows the bitmap in the top image view with a flicker animation. It then replaces the
 * stored window's image path with the screenshot path, resets its name and URL, and saves the
 * record. The window list is launched in the view model's coroutine scope only after the record
 * has been saved.
 */
package com.solveto.qyoubrowser.module.home_page

import android.graphics.Bitmap
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.adapter.startFlickerAnimation
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListFragment
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.LitePal

class SaveHomeWindowThumbnail(
    private val activity: HomePageActivity,
    private val fileName: String,
    private val bitmap: Bitmap
) {
    operator fun invoke() {
        val absolutePath = "${activity.filesDir}/windows/"
        val screenShot = File("$absolutePath${fileName}")
        activity.binding.ivTestTop.setImageBitmap(bitmap)
        activity.viewModel.isVisible.value = true
        startFlickerAnimation(activity.binding.ivTestTop, 1.1f, 0.5f, 0L)
        // The window row is picked by position: the currentWindowIndex value indexes every saved
        // Window, so it must be non-null and below the row count or this throws.
        val window = LitePal.findAll(Window::class.java)[MyApplication.currentWindowIndex.value!!]
        val windowsFile = File(window.imgPath)
        // The previous thumbnail file is removed before the record is repointed, because once its
        // path is overwritten the old file is no longer referenced.
        if (windowsFile.exists()) {
            windowsFile.delete()
        }
        window.imgPath = screenShot.absolutePath
        window.name = "首页"
        window.url = ""
        window.save()
        activity.viewModel
            .launch {
                delay(0)
                WindowListFragment.WindowListLauncher.launch(activity)
            }
    }

}
