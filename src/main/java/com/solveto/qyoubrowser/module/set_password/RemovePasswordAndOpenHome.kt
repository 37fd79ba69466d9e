/*
 * Yes/no dialog callback for SetPasswordFragment. On confirm it deletes file_password from the
 * "file" preferences, sets first_set_password to true so a password must be set again, closes the
 * dialog and opens the home page. On decline it closes the dialog and empties the typed code.
 */
package com.solveto.qyoubrowser.module.set_password

import android.content.Context
import com.solveto.qyoubrowser.module.home_page.HomePageActivity
import com.rainy.utils.AppContextHolder

class RemovePasswordAndOpenHome(private val fragment: SetPasswordFragment) : (Boolean)->Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {

            AppContextHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE).edit().also {
                it.apply()
            }.remove("file_password").apply()
            AppContextHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE).edit().also {
                it.apply()
            }.putBoolean("first_set_password", true).apply()

            fragment.dismissDialog()

            HomePageActivity.HomePageLauncher.start(fragment)
        } else {
            fragment.dismissDialog()
            fragment.binding.verifyCode.setText("")
        }
    }
}
