/*
 * Runs the same save step as the home-page variant, writing the view model's password to
 * file_password and setting first_set_password to false. After closing the dialog, however, it
 * opens PrivacyVideoListFragment and leaves the keyboard alone. Declining empties the code field
 * and the view model's password.
 */
package com.solveto.qyoubrowser.module.set_password

import android.content.Context
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.module.privacy_space.PrivacyVideoListFragment
import com.rainy.utils.AppContextHolder

class SavePasswordAndOpenList(private val fragment: SetPasswordFragment): (Boolean)->Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {

            AppContextHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE).edit().also {
                it.apply()
            }.putString("file_password", fragment.viewModel.savedPassword.value).apply()
            AppContextHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE).edit().also {
                it.apply()
            }.putBoolean("first_set_password", false).apply()

            fragment.dismissDialog()

            ActivityIntentBuilder(fragment).startFragment(PrivacyVideoListFragment::class.java)

        } else {
            fragment.binding.verifyCode.setText("")
            fragment.viewModel.savedPassword.value=""
        }
    }
}
