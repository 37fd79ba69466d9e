/*
 * Checks the double-back exit rule by driving ExternalDialogActivity under Robolectric. The
 * activity is built with a hint_text extra and set up. A first back press must only post a toast
 * and leave the activity running, and a second press straight after it must start finishing the
 * activity.
 */
package com.solveto.qyoubrowser.module.base

import android.content.Intent
import com.solveto.qyoubrowser.module.external_dialog.ExternalDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 14: on the app's activities (MYBaseActivity) two back presses within 2 s leave, the first only says so. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class MYBaseActivityTest {
    @Test
    fun twoBackPressesWithinTwoSecondsLeave() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExternalDialogActivity::class.java).putExtra("hint_text", "提示")
        // setup() runs create, start, post-create, resume and visible, so the back handling sees a
        // fully resumed activity.
        val activity = Robolectric.buildActivity(ExternalDialogActivity::class.java, intent).setup().get()
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // No delay separates the two presses, so the second falls well inside the two-second
        // window that the first one opened.
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
