/*
 * Builds ExternalDialogActivity with a hint_text extra and checks that the text appears somewhere
 * in the window's view tree. It then taps the control labelled by the tools_external_ok string and
 * expects the activity to be finishing.
 */
package com.solveto.qyoubrowser.module.external_dialog

import android.content.Intent
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 22: the reminder shows its hint_text and its button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class ExternalDialogActivityTest {
    @Test
    fun theReminderShowsItsTextAndTheButtonClosesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExternalDialogActivity::class.java).putExtra("hint_text", "下载已完成，点击查看")
        val activity = Robolectric.buildActivity(ExternalDialogActivity::class.java, intent).setup().get()
        assertTrue(texts(activity.window.decorView).contains("下载已完成，点击查看"))
        // The label is read from resources rather than written out, so the tap finds the button
        // under whatever text that string resource holds.
        tap(activity, activity.getString(com.solveto.qyoubrowser.R.string.tools_external_ok))
        assertTrue(activity.isFinishing)
    }
}
