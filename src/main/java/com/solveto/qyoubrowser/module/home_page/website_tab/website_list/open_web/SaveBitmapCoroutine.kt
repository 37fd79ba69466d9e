/*
 * Coroutine body that writes the given bitmap under fileName via saveBitmapToFile, using the
 * fragment's context; requireContext throws if the fragment is no longer attached.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.graphics.Bitmap
import com.solveto.qyoubrowser.data.adapter.saveBitmapToFile
import kotlinx.coroutines.CoroutineScope

class SaveBitmapCoroutine(
    private val bitmap: Bitmap,
    private val fragment: OpenWebFragment,
    private val fileName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        saveBitmapToFile(fragment.requireContext(), bitmap, fileName)
    }
}
