/*
 * Runs the privacy password page in the modes chosen by the set_password_type extra. Each test
 * checks the hint text, the password stored in the "file" preferences, and the activity started
 * next. In these tests, type 1 sets a password with two matching entries. Type 2 removes it after
 * the old password and a confirm dialog. Type 3 checks the old password, then starts type 5, where
 * the new one is entered twice. The page acts on a filled code without any button press.
 * first_set_password is false while a password is stored and true again after removal.
 */
package com.solveto.qyoubrowser.module.set_password

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.solveto.qyoubrowser.databinding.DialogHintLayout2Binding
import com.solveto.qyoubrowser.module.home_page.HomePageActivity
import com.solveto.qyoubrowser.module.privacy_space.PrivacyVideoListFragment
import com.solveto.qyoubrowser.module.set_password.set_password_explain.SetPasswordExplainFragment
import com.solveto.qyoubrowser.tap
import com.solveto.qyoubrowser.texts
import com.solveto.qyoubrowser.util.VerifyCodeEditText
import com.solveto.qyoubrowser.waitUntil
import com.welsalia.base.arch.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 15: the privacy password, set from its explain page, then the rules of each mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class SetPasswordFragmentTest {
    /**
     * The same preferences file the page reads and writes.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE)

    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

    /**
     * Returns the activity as well, so started intents can be read from its shadow.
     */
    private fun page(type: Int): Pair<FragmentActivity, SetPasswordFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, SetPasswordFragment::class.java.name).putExtra("set_password_type", type)
        val activity = open(intent)
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SetPasswordFragment>().single()
    }

    /**
     * Filling the whole code is enough for the page to act; no submit button is pressed.
     */
    private fun SetPasswordFragment.enter(code: String) {
        binding.verifyCode.setText(code)
        waitUntil { true }
    }

    private fun confirmDialog(activity: FragmentActivity): DialogHintLayout2Binding {
        // Waits until the dialog has its view, then reads the view's data binding.
        waitUntil("dialog") { activity.supportFragmentManager.fragments.any { it is CommonBindDialog<*> && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        return DataBindingUtil.getBinding(dialog.requireView())!!
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees a later start or null.
     */
    private fun FragmentActivity.next(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun aPasswordSetTwiceOnTheExplainPageOpensThePrivacySpace() {
        val explainIntent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, SetPasswordExplainFragment::class.java.name)
        val explain = open(explainIntent)
        assertTrue(texts(explain.window.decorView).contains("设置密码"))
        tap(explain, "设置密码")
        val started = explain.next()
        assertEquals(SetPasswordFragment::class.java.name, started.getStringExtra(ContainerActivity.FRAGMENT))
        // The explain page starts the set mode, type 1.
        assertEquals(1, started.getIntExtra("set_password_type", 0))

        val activity = open(started)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SetPasswordFragment>().single()
        // The first entry saves nothing. The second matching entry stores 1234, clears
        // first_set_password and opens the privacy space.
        fragment.enter("1234")
        assertEquals("设置解锁密码", fragment.binding.setPasswordHint.text.toString())
        fragment.enter("1234")
        assertEquals("1234", prefs.getString("file_password", null))
        assertFalse(prefs.getBoolean("first_set_password", true))
        assertEquals(PrivacyVideoListFragment::class.java.name, activity.next().getStringExtra(ContainerActivity.FRAGMENT))

        val again = open(explainIntent)
        // A second visit shows change and remove instead of set, because a password is now stored.
        assertTrue(find(again, "修改密码") && find(again, "解除密码") && !find(again, "设置密码"))
    }

    /**
     * True when any view under the decor view shows word.
     */
    private fun find(activity: FragmentActivity, word: String) = com.solveto.qyoubrowser.find(activity.window.decorView, word) != null

    @Test
    fun aMismatchedSecondEntryIsRefusedAndTheFieldCleared() {
        val (_, fragment) = page(1)
        fragment.enter("1234")
        fragment.enter("5678")
        // A different second entry shows the mismatch hint, empties the field and stores nothing.
        assertEquals("两次密码输入不一致，请重新输入", fragment.binding.setPasswordHint.text.toString())
        assertEquals("", fragment.binding.verifyCode.text.toString())
        assertNull(prefs.getString("file_password", null))
    }

    @Test
    fun aWrongPasswordIsRefusedWhenRemovingOrChanging() {
        prefs.edit().putString("file_password", "1234").apply()
        // Types 2 and 3 both check the old password first; a wrong one starts nothing and leaves
        // 1234 stored.
        for (type in listOf(2, 3)) {
            val (activity, fragment) = page(type)
            fragment.enter("0000")
            assertEquals("密码验证失败，请重新输入", fragment.binding.setPasswordHint.text.toString())
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals("1234", prefs.getString("file_password", null))
        }
    }

    @Test
    fun removingClearsThePasswordAfterTheConfirmAndGoesToTheSecondHome() {
        // first_set_password starts as false, so the later assertion shows that removal turns it
        // back to true.
        prefs.edit().putString("file_password", "1234").putBoolean("first_set_password", false).apply()
        val (activity, fragment) = page(2)
        fragment.enter("1234")
        val dialog = confirmDialog(activity)
        assertEquals("要解除密码吗？", dialog.title.text.toString())
        // Only the confirm button clears file_password and opens HomePageActivity.
        dialog.dialogNotarize.performClick()
        assertNull(prefs.getString("file_password", null))
        assertTrue(prefs.getBoolean("first_set_password", false))
        assertEquals(HomePageActivity::class.java.name, activity.next().component!!.className)
    }

    @Test
    fun changingVerifiesTheOldPasswordThenSetsTheNewOneAndGoesToTheSecondHome() {
        prefs.edit().putString("file_password", "1234").apply()
        val (activity, fragment) = page(3)
        fragment.enter("1234")
        val started = activity.next()
        // A correct old password starts the page again with type 5, where the new password is
        // entered.
        assertEquals(5, started.getIntExtra("set_password_type", 0))
        val second = open(started)
        val newPage = second.supportFragmentManager.fragments.filterIsInstance<SetPasswordFragment>().single()
        newPage.enter("5678")
        newPage.enter("5678")
        assertEquals("5678", prefs.getString("file_password", null))
        assertEquals(HomePageActivity::class.java.name, second.next().component!!.className)
    }

    @Test
    fun aCodeFilledBeforeItsFieldIsShownLetsTheFieldShow() {
        val (activity, _) = page(1)
        // The field is built on its own with empty attributes and filled before it is attached.
        // The test checks that a code set before attaching does not stop the field from attaching.
        val field = VerifyCodeEditText(activity, Robolectric.buildAttributeSet().build())
        field.setText("123456")
        activity.addContentView(field, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        waitUntil("field shown") { field.isAttachedToWindow }
    }

    @Test
    fun aWrongOldPasswordIsClearedAndANewPasswordKeepsItsFirstEntryAfterAMismatch() {
        prefs.edit().putString("file_password", "1234").apply()
        val (activity, fragment) = page(3)
        fragment.enter("0000")
        // A wrong old password empties the field for another try.
        assertEquals("", fragment.binding.verifyCode.text.toString())
        fragment.enter("1234")
        val newPage = open(activity.next()).supportFragmentManager.fragments.filterIsInstance<SetPasswordFragment>().single()
        // After the mismatch the page keeps 9317 as the first entry, so entering 9317 once more
        // saves it without a new first entry.
        newPage.enter("9317")
        newPage.enter("9318")
        assertEquals("两次密码输入不一致，请重新输入", newPage.binding.setPasswordHint.text.toString())
        newPage.enter("9317")
        assertEquals("9317", prefs.getString("file_password", null))
    }
}
