/*
 * Callable task that writes the bitmap under the given file name through saveBitmapToFile, with
 * the activity as context.
 */
package com.solveto.qyoubrowser.module.addurl

import android.graphics.Bitmap
import com.solveto.qyoubrowser.data.adapter.saveBitmapToFile

/**
 * 保存Bitmap到文件
 */
class SaveBitmapTask(
    private val bitmap: Bitmap,
    private val activity: AddUrlActivity,
    private val fileName: String
) {
    operator fun invoke() {
        saveBitmapToFile(activity, bitmap, fileName)
    }
}
