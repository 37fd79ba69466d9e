/*
 * Opens the Mine page through ContainerActivity, the way the web page's More menu does, and checks
 * what each row does: started activities, clipboard text, toasts, feedback kept by StubServer, and
 * the minePageClosed flag. Each test instance gets its own temporary data folder. setUp starts a
 * StubServer on that folder, and tearDown closes the server before deleting the folder, so each
 * test reads only its own feedback.json.
 */
package com.solveto.qyoubrowser.module.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.rainy.dialog.CommonBindDialog
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.find
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.texts
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** Job 19: the Mine page, opened from the web page's More menu, run as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class MineFragmentTest {
    /**
     * This field is created for each test instance, because JUnit makes a new instance per test.
     * The server writes feedback.json here.
     */
    private val dataDir: File = Files.createTempDirectory("stub-data").toFile()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer(dataDir)
    }

    @After
    fun tearDown() {
        server.close()
        dataDir.deleteRecursively()
    }

    /**
     * Builds the intent the app itself uses: the fragment class name under
     * ContainerActivity.FRAGMENT plus string extras.
     */
    private fun page(clazz: Class<*>, vararg extras: Pair<String, String>): ContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, clazz.name)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return open(intent)
    }

    /**
     * setup() drives create, start and resume, so the fragment's views can be searched right away.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

    /**
     * Yields null when nothing was ever copied, which the malformed-address test checks.
     */
    private fun clipboard(activity: ContainerActivity) =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun theMoreMenuOpensTheMinePageWhoseRowsAct() {
        val web = page(OpenWebFragment::class.java, "name" to "示例", "url" to "https://example.org/")
        tap(web, "更多")
        // This is a lambda rather than a list, so each call reads the fragments again while the
        // dialog is being added.
        val dialogs = { web.page!!.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>() }
        // The dialog fragment exists before its view does; waiting for view != null lets
        // requireView succeed below.
        waitUntil("more menu") { dialogs().any { it.view != null } }
        val menu = dialogs().single()
        // Tapping "我的" starts a new activity, so the intent is taken from the shadow and opened by
        // hand.
        find(menu.requireView(), "我的")!!.performClick()
        val mineIntent = shadowOf(web).nextStartedActivity
        assertEquals(MineFragment::class.java.name, mineIntent.getStringExtra(ContainerActivity.FRAGMENT))

        val mine = open(mineIntent)
        val shown = texts(mine.window.decorView)
        // shown is passed as the failure message, so a failure prints every text on the page.
        assertTrue(shown.toString(), shown.containsAll(listOf("隐私清单", "联系我们", "意见反馈", "版本更新", "1.0")))

        tapRow(mine, "隐私清单")
        val privacy = shadowOf(mine).nextStartedActivity
        assertEquals(PrivacyListFragment::class.java.name, privacy.getStringExtra(ContainerActivity.FRAGMENT))
        assertTrue(privacy.getBooleanExtra("personalized_recommendation", false))

        tapRow(mine, "联系我们")
        assertEquals("qyoubrowser@example.com", clipboard(mine))
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())

        tapRow(mine, "版本更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())

        tapRow(mine, "意见反馈")
        // Feedback opens in its own ContainerActivity. Submitting sends the text to StubServer,
        // which keeps it in feedback.json under dataDir.
        val feedback = open(shadowOf(mine).nextStartedActivity)
        assertTrue(feedback.page is FeedbackFragment)
        editText(feedback).setText("希望支持夜间模式")
        tap(feedback, "提交")
        waitUntil("feedback sent") { ShadowToast.getTextOfLatestToast() == "感谢您的反馈" }
        assertTrue(feedback.isFinishing)
        val kept = JSONArray(File(dataDir, "feedback.json").readText())
        assertEquals("希望支持夜间模式", kept.getJSONObject(0).getString("content"))

        // The flag is reset first, so the assertion proves the close button set it.
        MyApplication.minePageClosed.value = false
        tap(mine, "关闭")
        assertEquals(true, MyApplication.minePageClosed.value)
        assertTrue(mine.isFinishing)
    }

    @Test
    fun theContactAddressIsCheckedWhenOneIsSetAndAMalformedOneIsRefused() {
        val mine = page(MineFragment::class.java)
        // contactEmail is cast to MutableLiveData so the test can set the address directly. A text
        // that is not an address makes the click throw IllegalArgumentException with that message,
        // and nothing reaches the clipboard.
        @Suppress("UNCHECKED_CAST")
        val address = (mine.page as MineFragment).viewModel.contactEmail as MutableLiveData<String>
        address.value = "请发邮件联系我们"
        val error = assertThrows(IllegalArgumentException::class.java) { tapRow(mine, "联系我们") }
        assertEquals("邮箱地址配置有误", error.message)
        assertEquals(null, clipboard(mine))

        // An empty address is not refused: the empty text is copied and the usual toast shows.
        address.value = ""
        tapRow(mine, "联系我们")
        assertEquals("", clipboard(mine))
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
    }

    /** Clicks the Mine row whose title reads word. */
    private fun tapRow(activity: ContainerActivity, word: String) = (find(activity.window.decorView, word)!!.parent as View).performClick()

    /**
     * Searches depth-first from the decor view and returns the first EditText found; the !! fails
     * the test when the page has none.
     */
    private fun editText(activity: ContainerActivity): EditText {
        fun search(view: android.view.View): EditText? = when (view) {
            is EditText -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it)) }
            else -> null
        }
        return search(activity.window.decorView)!!
    }
}
