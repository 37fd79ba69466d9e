/*
 * Sets hasPassword once, at construction, from the "file_password" preference. It is true only for
 * a stored non-empty value. SetPasswordExplainFragment overwrites the value on every resume.
 */
package com.solveto.qyoubrowser.module.set_password.set_password_explain

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.solveto.qyoubrowser.module.base.MYBaseViewModel
import com.rainy.utils.AppContextHolder

class SetPasswordExplainViewModel(app: Application) : MYBaseViewModel(app) {


    val hasPassword: MutableLiveData<Boolean>

    init {
        val sharedPreferences =
            AppContextHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        hasPassword = MutableLiveData(sharedPreferences.getString("file_password", "") != "")
    }

}
