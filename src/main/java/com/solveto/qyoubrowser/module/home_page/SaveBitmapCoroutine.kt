/*
 * Suspending function that passes the activity, the bitmap and the file name straight to
 * saveBitmapToFile.
 */
package com.solveto.qyoubrowser.module.home_page

import android.graphics.Bitmap
import com.solveto.qyoubrowser.data.adapter.saveBitmapToFile

suspend fun saveBitmapCoroutine(
    activity: HomePageActivity,
    bitmap: Bitmap,
    fileName: String
) {
    saveBitmapToFile(activity, bitmap, fileName)
}
