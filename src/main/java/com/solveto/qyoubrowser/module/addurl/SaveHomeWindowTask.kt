/*
 * Marks the current window as the home page. It previews the screenshot with a flicker animation,
 * points the window's stored image at a file under windows, resets its name and URL and saves it,
 * then opens the window list once the animation is over.
 */
package com.solveto.qyoubrowser.module.addurl

import android.graphics.Bitmap
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.adapter.startFlickerAnimation
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.LitePal
import java.io.File

/**
 * 将截图设为当前窗口的首页并打开窗口列表
 */
class SaveHomeWindowTask(
    private val bitmap: Bitmap,
    private val activity: AddUrlActivity,
    private val fileName: String
) {
    operator fun invoke() {
        // Only the path is built here, and nothing in this task writes the bitmap to it.
        val file = File("${activity.filesDir}/windows/$fileName")
        activity.mViewBinding.ivTestTop.setImageBitmap(bitmap)
        activity.viewModel.isVisible.value = true

        startFlickerAnimation(
            activity.mViewBinding.ivTestTop, 1.1f,
            0.5f,
            750
        )

        val allWindows = LitePal.findAll(Window::class.java)
        // currentWindowIndex is used as a list index: it must be non-null and below the number of saved
        // windows, or this throws.
        val window = allWindows[MyApplication.currentWindowIndex.value!!]
        val oldImgFile = File(window.imgPath)
        // The previous screenshot is deleted so that the replaced file does not stay on disk.
        if (oldImgFile.exists()) {
            oldImgFile.delete()
        }
        window.imgPath = file.absolutePath
        window.name = "首页"
        window.url = ""
        window.save()

        activity.viewModel.launch {
            // Waits the same 750 that was given to the flicker animation before it opens the
            // window list.
            delay(750)
            WindowListFragment.WindowListLauncher.launch(activity)
        }
    }
}
