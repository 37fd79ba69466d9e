/*
 * Holds the password screen's state. When it is built, it reads any stored password from the
 * "file" preferences. It also takes passwordType from the bundle the fragment passes in.
 * hasPassword, savedPassword and the typed input are exposed as LiveData. The companion method
 * opens a confirmation dialog built around SetPasswordDialogBinder on a given activity.
 */
package com.solveto.qyoubrowser.module.set_password

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.solveto.qyoubrowser.module.base.MYBaseViewModel
import com.rainy.dialog.DialogBuilder
import com.rainy.utils.AppContextHolder

class SetPasswordViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    /**
     * Read once at construction, so later preference writes are not reflected here unless the
     * value is set again.
     */
    val savedPassword = MutableLiveData(getPassword())
    /**
     * Starts false whatever savedPassword holds.
     */
    val hasPassword = MutableLiveData(false)
    /**
     * Null when no bundle was given. If the bundle lacks the key, getInt returns 0, which equals
     * SetPasswordFragment.DEFAULT_TYPE.
     */
    val passwordType = bundle?.run {
        getInt("set_password_type")
    }

    val inputText = MutableLiveData<String>("")

    companion object {

        /**
         * 显示确认对话框
         */
        @JvmStatic
        fun showConfirmDialog(
            activity: FragmentActivity,
            title: String,
            content: Spanned,
            callBack: (Boolean) -> Unit
        ) {
            // The callback goes to the binder with the title and content; this method never calls
            // it itself.
            DialogBuilder.create(
                SetPasswordDialogBinder(
                    title, content, callBack
                )
            ).show(activity)
        }
    }

    private fun getPassword(): String? {
        val sharedPreferences: SharedPreferences =
            AppContextHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // Returns null when the key has never been written.
        return sharedPreferences.getString("file_password", null)
    }


}
