/*
 * When invoked, shows a toast with the stored text and duration.
 */
package com.rainy.utils

import android.widget.Toast

class ToastAction(private val text:String, private val duration:Int) : (() -> Unit) {
    override fun invoke() {
        Toast.makeText(AppContextHolder.context,text,duration).show()
    }
}
