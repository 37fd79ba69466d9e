/*
 * Checks the ad calls on the home screen, the search-history page and the web page. Each call must
 * log a line under the "AdStandIn" tag while its page stays shown. It also checks that the reward
 * dialog appears only when its switch is on. Each test starts its own StubServer. tearDown empties
 * AdOptionUtil.switchesOn so a switch turned on in one test does not carry into the next.
 */
package com.solveto.qyoubrowser.module.addurl

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.rainy.dialog.CommonBindDialog
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.databinding.DialogHomeAdLayoutBinding
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.texts
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.util.AdOptionUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Job 21: the ad calls of the home screen, the search page and the web page reach the ad stand-in and the page goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AddUrlAdsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer()
    }

    @After
    fun tearDown() {
        AdOptionUtil.switchesOn.clear()
        server.close()
    }

    /**
     * ShadowLog keeps every line logged during the test, so a line stays findable after later
     * calls.
     */
    private fun adLog() = ShadowLog.getLogsForTag("AdStandIn").map { it.msg }

    private fun dialogs(activity: AddUrlActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().filter { it.view != null }

    /**
     * This returns the controller rather than the activity, so a test can drive pause and resume.
     */
    private fun startHome() = Robolectric.buildActivity(AddUrlActivity::class.java).setup().also { controller ->
        waitUntil("quick-open grid") { (controller.get().binding.recyclerView.adapter?.itemCount ?: 0) > 1 }
    }

    /**
     * Opens a fragment by class name in ContainerActivity with string extras, then runs it through
     * setup.
     */
    private fun page(clazz: Class<*>, vararg extras: Pair<String, String>): ContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, clazz.name)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    @Test
    fun everyAdCallReachesTheStandInAndThePageGoesOn() {
        val home = startHome()
        assertTrue(dialogs(home.get()).isEmpty())
        // With homeAdPending set, a pause and resume makes the screen request the home ad and
        // reset the flag to false.
        MyApplication.homeAdPending.value = true
        home.pause().resume()
        assertEquals(false, MyApplication.homeAdPending.value)
        assertTrue(adLog().toString(), "home ad for AddUrlActivity: none" in adLog())

        val search = page(SearchHistoryListFragment::class.java)
        assertTrue(search.page!!.requireView().isShown)
        // "none" in the line means no ad was shown, yet the page's view must still be visible.
        assertTrue(adLog().toString(), "ad search_history_inter for SearchHistoryListFragment: none" in adLog())

        val web = page(OpenWebFragment::class.java, "name" to "示例", "url" to "https://example.org/")
        assertTrue(web.page!!.requireView().isShown)
        assertTrue(adLog().toString(), "ad open_web_inter for OpenWebFragment: none" in adLog())
    }

    @Test
    fun theRewardDialogShowsOnlyWhenItsSwitchIsOnAndCountsDown() {
        // With the switch off, no reward dialog opens. Adding "home_page_ad_dialog" to switchesOn
        // before the next start makes one appear.
        assertTrue(dialogs(startHome().get()).isEmpty())

        AdOptionUtil.switchesOn += "home_page_ad_dialog"
        val home = startHome().get()
        waitUntil("reward dialog") { dialogs(home).isNotEmpty() }
        val dialog = dialogs(home).single()
        val binding = DataBindingUtil.getBinding<DialogHomeAdLayoutBinding>(dialog.requireView())!!
        // The countdown reads as hh:mm:ss with hours 02 or 03. The close icon stays hidden until
        // the confirm button is pressed.
        waitUntil("countdown text") { texts(binding.root).any { Regex("0[23]:\\d\\d:\\d\\d").matches(it) } }
        assertFalse(binding.dialogCloseIc.isShown)

        binding.dialogNotarize.performClick()
        // The reward ad reports "not filled", yet the close icon is shown after the press and
        // closes the dialog.
        assertTrue(adLog().toString(), "reward ad home_page_reward (YOUR_TOPON_PLACEMENT_ID): not filled" in adLog())
        assertTrue(binding.dialogCloseIc.isShown)
        binding.dialogCloseIc.performClick()
        waitUntil("dialog closed") { dialogs(home).isEmpty() }
    }
}
