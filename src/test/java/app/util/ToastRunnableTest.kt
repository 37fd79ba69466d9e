/*
 * Runs a ToastRunnable under Robolectric and checks that the latest toast shows the message it was
 * given.
 */
package app.util

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastRunnableTest {
    @Test
    fun runShowsTheMessageAsToast() {
        ToastRunnable(RuntimeEnvironment.getApplication(), "已复制链接地址").run()
        // Robolectric's ShadowToast records shown toasts, so the text can be read without a
        // screen.
        assertEquals("已复制链接地址", ShadowToast.getTextOfLatestToast())
    }
}
