/*
 * For each of two entry activity names, resolves an explicit intent through the package manager,
 * checks that the matching manifest entry is exported, then launches that declared class under
 * Robolectric with the intent and expects it to be finishing once setup ends.
 */
package com.solveto.qyoubrowser.wxapi

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 23: WeChat's callback intents reach the declared entry activities, which hand them on and finish. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    @Test
    fun bothEntriesAreDeclaredHandTheIntentOnAndFinish() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf(".wxapi.WXEntryActivity", ".wxapi.WXPayEntryActivity")) {
            val intent = Intent().setComponent(ComponentName(app.packageName, app.packageName + name))
                .putExtra("_wxapi_command_type", 1)
            // resolveActivity returns null when no manifest entry matches, so the !! fails the
            // test with a NullPointerException for an undeclared activity.
            val declared = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            assertTrue(declared.exported)
            val activity = Robolectric.buildActivity(Class.forName(declared.name) as Class<android.app.Activity>, intent).setup().get()
            assertTrue(name, activity.isFinishing)
        }
    }
}
