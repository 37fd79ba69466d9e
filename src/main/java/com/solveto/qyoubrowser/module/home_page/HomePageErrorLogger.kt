/*
 * Logs a throwable's toString text as an error under the home page activity's tag.
 */
package com.solveto.qyoubrowser.module.home_page

import android.util.Log

class HomePageErrorLogger(
    private val activity: HomePageActivity
) {

    operator fun invoke(e: Throwable) {
        Log.e(activity.tag,e.toString())
    }


}
