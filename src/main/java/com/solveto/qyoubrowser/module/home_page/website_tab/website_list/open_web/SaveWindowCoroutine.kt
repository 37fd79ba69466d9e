/*
 * Replaces the current window's stored snapshot: it shows the new bitmap with a flicker animation,
 * repoints the current window record at a file under filesDir/windows, copies in the page name and
 * URL, saves the record, then opens the window list.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.graphics.Bitmap
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.adapter.startFlickerAnimation
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.LitePal

class SaveWindowCoroutine(
    private val bitmap: Bitmap,
    private val fragment: OpenWebFragment,
    private val fileName: String
) : suspend (CoroutineScope, Unit) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        val saveFile = File(fragment.requireActivity().filesDir.toString() + "/windows/" + fileName)
        fragment.mViewBinding.ivTestTop.setImageBitmap(bitmap)
        fragment.viewModel.isAnimating.value = true
        startFlickerAnimation(fragment.mViewBinding.ivTestTop, 1.1f, 0.5f, 0L)
        // The current window's record is replaced by the new screenshot and page
        val window: Window =
            LitePal.findAll<Window>(Window::class.java)[MyApplication.currentWindowIndex.value!!]
        val file: File = File(window.imgPath)
        // The old image is deleted before imgPath is overwritten, because after that nothing here
        // refers to it.
        if (file.exists()) {
            file.delete()
        }
        window.imgPath = saveFile.absolutePath
        window.name = fragment.viewModel.searchHistory.name
        window.url = fragment.viewModel.searchHistory.url
        window.save()
        fragment.viewModel.launch {
            delay(0)
            WindowListFragment.WindowListLauncher.launch(fragment)
        }
    }
}
