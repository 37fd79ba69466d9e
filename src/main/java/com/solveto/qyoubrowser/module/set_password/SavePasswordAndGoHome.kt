/*
 * Confirm callback for SetPasswordFragment. When accepted, it stores the view model's password
 * under file_password, sets first_set_password to false, hides the keyboard, closes the dialog and
 * opens the home page. Declining clears both the input field and the view model's password, so
 * entry starts over.
 */
package com.solveto.qyoubrowser.module.set_password

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.solveto.qyoubrowser.module.home_page.HomePageActivity
import com.rainy.utils.AppContextHolder

class SavePasswordAndGoHome(private val fragment: SetPasswordFragment): (Boolean)->Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {

            AppContextHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE).edit().also {
                it.apply()
            }.putString("file_password", fragment.viewModel.savedPassword.value).apply()
            AppContextHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE).edit().also {
                it.apply()
            }.putBoolean("first_set_password", false).apply()

            // hide the soft keyboard opened for the code input
            val windowToken = fragment.binding.verifyCode.getWindowToken()
            val context = fragment.requireContext()
            if (windowToken != null && context != null) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS leaves the keyboard showing if the user opened it explicitly.
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            fragment.binding.verifyCode.clearFocus()
            fragment.dismissDialog()

            HomePageActivity.HomePageLauncher.start(fragment)

        } else {
            fragment.binding.verifyCode.setText("")
            fragment.viewModel.savedPassword.value=""
        }
    }
}
