/*
 * Checks sign-in and VIP with CommonSdkHelper.user as the signed-in user. The home screen
 * registers both activity-result keys and shows the user's name in its More menu. The login
 * activity finishes cancelled with a toast. The VIP page lists its products, while purchase and
 * restore both report failure. tearDown clears the user so one test's sign-in does not carry into
 * the next.
 */
package com.solveto.qyoubrowser.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.rainy.dialog.CommonBindDialog
import com.solveto.qyoubrowser.StubServer
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.names
import com.solveto.qyoubrowser.row
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.texts
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.CommonSdkHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 20: sign-in and VIP on their stand-ins, through the home screen, the login page and the VIP page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class VipFragmentTest {
    @After
    fun tearDown() {
        CommonSdkHelper.user = null
    }

    /**
     * Opens VipFragment inside ContainerActivity and runs it through setup to the resumed state.
     */
    private fun vipPage(): ContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, VipFragment::class.java.name)
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    @Test
    fun theHomeRegistersSignInAndVipTheLoginPageOpensAndTheVipPageListsProducts() {
        // StubServer is needed only for the home screen; use closes it before the login and VIP
        // parts run.
        StubServer().use {
            CommonSdkHelper.user = User("小明")
            val home = Robolectric.buildActivity(AddUrlActivity::class.java).setup().get()
            // Saving the activity result registry into a Bundle exposes the keys registered for
            // results under KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS. This is how the test sees both
            // launchers.
            val registered = Bundle().also { home.activityResultRegistry.onSaveInstanceState(it) }
                .getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")!!
            assertTrue(registered.toString(), registered.containsAll(listOf("ahzy_login_result", "ahzy_vip_result")))
            tap(home, "更多")
            waitUntil("more menu") { home.supportFragmentManager.fragments.any { it is CommonBindDialog<*> && it.view != null } }
            val menu = home.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
            assertTrue("小明" in texts(menu.requireView()))
        }

        // With no user, the login activity finishes at once with RESULT_CANCELED and shows its
        // toast.
        CommonSdkHelper.user = null
        val login = Robolectric.buildActivity(AhzyLoginActivity::class.java).setup().get()
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).resultCode)
        assertEquals("登录服务不可用", ShadowToast.getTextOfLatestToast())

        val vip = vipPage()
        val page = vip.page as VipFragment
        // names reads each price row's text, so this also fixes the order of the three products.
        assertEquals(listOf("月度会员 ¥15", "季度会员 ¥38", "年度会员 ¥98"), names(page.binding.priceRecyclerView))
        tap(vip, "已购买？恢复会员")
        assertEquals("未查询到会员", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPurchaseIsNeverGranted() {
        val vip = vipPage()
        val page = vip.page as VipFragment
        // A product row is selected first so 立即开通 has a product to buy. The page stays open after
        // the payment fails.
        row(page.binding.priceRecyclerView, "年度会员").performClick()
        tap(vip, "立即开通")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(vip.isFinishing)
        tap(vip, "已购买？恢复会员")
        assertEquals("未查询到会员", ShadowToast.getTextOfLatestToast())
    }
}
