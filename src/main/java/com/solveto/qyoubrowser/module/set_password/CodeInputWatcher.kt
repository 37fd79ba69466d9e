/*
 * Reacts to a finished code entry in SetPasswordFragment according to viewModel.passwordType.
 * Modes 1 and 5 take the password twice and compare the entries. Mode 2 checks the entry and asks
 * whether to remove the password. Mode 3 checks the entry, deletes the stored password and reopens
 * the fragment in mode 5. State is shared through fragment.viewModel: savedPassword holds the
 * first entry or the value to check against, and hasPassword decides between saving at once and
 * saving from a confirm dialog. The password is kept in the "file" SharedPreferences under
 * "file_password", next to the "first_set_password" flag.
 */
package com.solveto.qyoubrowser.module.set_password

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.text.Editable
import android.text.Html
import android.view.inputmethod.InputMethodManager
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.module.home_page.HomePageActivity
import com.solveto.qyoubrowser.module.privacy_space.PrivacyVideoListFragment
import com.solveto.qyoubrowser.util.KeyboardUtils
import com.solveto.qyoubrowser.util.VerifyCodeEditText
import com.rainy.utils.AppContextHolder

/**
 * Keeps no state of its own, since every read and write goes through the fragment's viewModel and
 * binding. Callbacks must therefore arrive while the fragment is attached, because requireContext
 * and requireActivity throw otherwise.
 */
class CodeInputWatcher(private val fragment: SetPasswordFragment) : VerifyCodeEditText.OnVerifyCodeChangedListener {

    /**
     * Handle code input completion.
     */
    override fun onCodeComplete(s: Editable) {
        // Only 1, 2, 3 and 5 are handled and there is no else branch. Any other passwordType, for
        // example 4, makes a completed entry do nothing and leaves the text in the field.
        when(fragment.viewModel.passwordType){
            //设置密码
            1 -> {
                //设置密码模式
                if(fragment.viewModel.savedPassword.value==null){
                    //第一次输入的密码
                    fragment.viewModel.savedPassword.value = s.toString()

                    //清空编辑框
                    fragment.binding.verifyCode.setText("")
                    // Both hint lines are rewritten after the field is cleared, so the screen now
                    // asks for the confirming entry, and the next complete code falls into the
                    // comparison below.
                    fragment.binding.setPasswordHint.text = "设置解锁密码"
                    fragment.binding.setPasswordHint1.text = "请勿设置重复或连续数字"
                }
                //第二次输入的密码
                else if(fragment.viewModel.savedPassword.value==s.toString()){
                    //两次密码输入一致
                    val windowToken = fragment.binding.verifyCode.windowToken
                    // requireContext is fetched before the token check, so it throws
                    // IllegalStateException on a detached fragment even when no window token
                    // exists.
                    val context = fragment.requireContext()
                    // A view that is not attached to a window has a null token; in that case the
                    // InputMethodManager call is skipped and only the later hiding steps run.
                    if (windowToken != null) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    fragment.binding.verifyCode.clearFocus()
                    KeyboardUtils.hide(fragment.requireActivity())

                    //是否已经设置过密码
                    if(!fragment.viewModel.hasPassword.value!!){
                        //保存密码并打开私密空间
                        AppContextHolder.context.getSharedPreferences("file",
                            Context.MODE_PRIVATE
                        ).edit().also { it.apply() }
                            .putString("file_password", fragment.viewModel.savedPassword.value)
                        .apply()
                        //第一次设置密码，不再提醒设置密码
                        AppContextHolder.context.getSharedPreferences("file",
                            Context.MODE_PRIVATE
                        ).edit().also { it.apply() }
                            .putBoolean("first_set_password", false)
                            .apply()
                        // Both preference writes are made with apply, which updates memory at once
                        // and writes to disk in the background: the password goes under
                        // "file_password" and first_set_password is set to false. They come before
                        // onPasswordSaved and navigation. hasPassword.value!! above throws
                        // NullPointerException if hasPassword holds null.
                        fragment.onPasswordSaved()
                        // After saving, this branch opens PrivacyVideoListFragment, whereas the
                        // mode 5 branch below goes to HomePageActivity instead.
                        ActivityIntentBuilder(fragment).startFragment(PrivacyVideoListFragment::class.java)
                    }
                    else{
                        //显示密码对话框
                        fragment.viewModel.hasPassword.value = true
                        // Nothing is written to preferences here. hasPassword is set to true and
                        // saving is left to SavePasswordAndOpenList, which receives the dialog
                        // result. The message embeds savedPassword, so it shows the password that
                        // was just confirmed.
                        SetPasswordViewModel.showConfirmDialog(fragment.requireActivity(), "私密安全空间加密成功",
                            Html.fromHtml(
                                "<font color=\"#FFFFFF\">您的密码是:</font>" +
                                        "<font color=\"#FFFFFF\">${fragment.viewModel.savedPassword.value}</font>" +
                                        "<font color=\"#FFFFFF\">务必牢记您的密码.私密安全空间内的应用和数据与手机是完全隔绝的,为了保证空间的安全私密性," +
                                        "我们需要在应用启动时验证此密码。</font>"),
                            SavePasswordAndOpenList(fragment))
                    }
                }
                else{
                    // 两次密码输入不一致
                    fragment.binding.setPasswordHint.text = "两次密码输入不一致，请重新输入"
                    // savedPassword is not reset on a mismatch, so the next complete entry is
                    // compared with the first one again instead of being taken as a new first
                    // entry.
                    val shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        fragment.binding.verifyCode,
                        PropertyValuesHolder.ofFloat("translationX", 0f, 10f, 0f),
                        PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f)
                    )
                    shakeAnimator.duration = 50L
                    // Each cycle lasts 50 ms and repeatCount 5 adds five repeats, so the pulse
                    // plays six times, about 300 ms in all. At mid-cycle the view is shifted 10 px
                    // right and scaled to 110%, then it returns.
                    shakeAnimator.repeatCount = 5
                    shakeAnimator.start()
                    // The field is cleared right after start, so the shake plays on an empty
                    // field.
                    fragment.binding.verifyCode.setText("")
                    fragment.binding.verifyCode.clearFocus()
                }

            }
            //验证密码后确认解除密码
            2 ->{
                //验证密码是否正确
                if(fragment.viewModel.savedPassword.value==s.toString()){
                    // A match resets the hint, but nothing is removed at this point.
                    fragment.binding.setPasswordHint.text = "输入4位密码"
                    val windowToken = fragment.binding.verifyCode.windowToken
                    val context = fragment.requireContext()
                    if (windowToken != null) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    fragment.binding.verifyCode.clearFocus()
                    KeyboardUtils.hide(fragment.requireActivity())
                    // Removal is left to RemovePasswordAndOpenHome, which receives the dialog
                    // result; the message shows the current savedPassword.
                    SetPasswordViewModel.showConfirmDialog(fragment.requireActivity(), "要解除密码吗？",
                        Html.fromHtml(
                            "<font color=\"#FFFFFF\">解除密码后，私密安全空间的安全不能得到保证！" +
                                    "使用相关的功能时前，不再需要密码，旧密码为</font>" +
                                    "<font color=\"#FFFFFF\">${fragment.viewModel.savedPassword.value}</font>" +
                                    "<font color=\"#FFFFFF\">再次提醒，请慎重选择！</font>"),
                        RemovePasswordAndOpenHome(fragment))
                }
                else{
                    // On a failed check savedPassword is left untouched, so every retry is
                    // compared with the same value and there is no limit on attempts.
                    fragment.binding.setPasswordHint.text = "密码验证失败，请重新输入"
                    //清空编辑框
                    fragment.binding.verifyCode.clearFocus()
                    fragment.binding.verifyCode.setText("")
                }

            }
            //验证旧密码后删除密码并进入设置新密码
            3 ->{
                // Mode 3 verifies the same way as mode 2 but acts at once, without a confirm
                // dialog.
                if(fragment.viewModel.savedPassword.value==s.toString()){
                    val windowToken = fragment.binding.verifyCode.windowToken
                    val context = fragment.requireContext()
                    if (windowToken != null) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    KeyboardUtils.hide(fragment.requireActivity())
                    fragment.binding.verifyCode.clearFocus()
                    // Only "file_password" is removed, so "first_set_password" keeps its earlier
                    // value.
                    AppContextHolder.context.getSharedPreferences("file",
                        Context.MODE_PRIVATE
                    ).edit().also { it.apply() }
                        .remove("file_password")
                        .apply()
                    fragment.binding.verifyCode.setText("")
                    // onPasswordSaved runs after the preference removal and before the new
                    // fragment is launched.
                    fragment.onPasswordSaved()
                    val intentBuilder = ActivityIntentBuilder(fragment)
                    // The value 5 matches the new-password branch of this watcher and is passed
                    // under "set_password_type" to the SetPasswordFragment being started.
                    intentBuilder.putExtra("set_password_type", 5)
                    intentBuilder.startFragment(SetPasswordFragment::class.java)
                }
                else{
                    // As in mode 2, the field is cleared for the next try.
                    fragment.binding.setPasswordHint.text = "密码验证失败，请重新输入"
                    fragment.binding.verifyCode.clearFocus()
                    fragment.binding.verifyCode.setText("")
                }

            }
            //设置新密码
            5 ->{
                // Mode 5 repeats the two-entry flow of mode 1 with different hint texts, and a
                // null savedPassword again marks the first entry.
                if(fragment.viewModel.savedPassword.value==null){
                    //第一次输入的新密码
                    fragment.viewModel.savedPassword.value = s.toString()

                    //清空编辑框
                    fragment.binding.verifyCode.setText("")
                    fragment.binding.setPasswordHint.text = "输入新密码"
                    fragment.binding.setPasswordHint1.text = "请输入您的解锁密码"
                }
                else if(fragment.viewModel.savedPassword.value==s.toString()){
                    //两次密码输入一致
                    val windowToken = fragment.binding.verifyCode.windowToken
                    val context = fragment.requireContext()
                    if (windowToken != null) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    fragment.binding.verifyCode.clearFocus()
                    KeyboardUtils.hide(fragment.requireActivity())

                    //是否已经设置过密码
                    if(!fragment.viewModel.hasPassword.value!!){
                        //保存密码并返回首页
                        AppContextHolder.context.getSharedPreferences("file",
                            Context.MODE_PRIVATE
                        ).edit().also { it.apply() }
                            .putString("file_password", fragment.viewModel.savedPassword.value)
                            .apply()
                        //第一次设置密码，不再提醒设置密码
                        AppContextHolder.context.getSharedPreferences("file",
                            Context.MODE_PRIVATE
                        ).edit().also { it.apply() }
                            .putBoolean("first_set_password", false)
                            .apply()
                        fragment.onPasswordSaved()
                        // Unlike mode 1, a successful first save returns to HomePageActivity
                        // instead of opening the private list.
                        HomePageActivity.start(fragment)
                    }
                    else{
                        //显示密码对话框
                        fragment.viewModel.hasPassword.value = true
                        // As in mode 1, saving is left to the dialog callback, here
                        // SavePasswordAndGoHome.
                        SetPasswordViewModel.showConfirmDialog(fragment.requireActivity(), "私密安全空间加密成功",
                            Html.fromHtml(
                                "<font color=\"#FFFFFF\">您的密码是:</font>" +
                                        "<font color=\"#FFFFFF\">${fragment.viewModel.savedPassword.value}</font>" +
                                        "<font color=\"#FFFFFF\">务必牢记您的密码.私密安全空间内的应用和数据与手机是完全隔绝的,为了保证空间的安全私密性," +
                                        "我们需要在应用启动时验证此密码。</font>"),
                            SavePasswordAndGoHome(fragment))
                    }
                }
                else{
                    // As in mode 1, savedPassword keeps the first entry for the next comparison.
                    //清空编辑框
                    fragment.binding.verifyCode.setText("")
                    // 两次密码输入不一致
                    fragment.binding.setPasswordHint.text = "两次密码输入不一致，请重新输入"
                    val shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        fragment.binding.verifyCode,
                        PropertyValuesHolder.ofFloat("translationX", 0f, 10f, 0f),
                        PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f)
                    )
                    // This is the same shake as in mode 1: 50 ms cycles played six times in total.
                    shakeAnimator.duration = 50L
                    shakeAnimator.repeatCount = 5
                    shakeAnimator.start()
                    fragment.binding.verifyCode.setText("")
                    fragment.binding.verifyCode.clearFocus()
                }

            }
        }

    }

    /**
     * Intermediate edits are ignored, and all work happens in onCodeComplete.
     */
    override fun onCodeChanged(s: Editable) {
    }
}
