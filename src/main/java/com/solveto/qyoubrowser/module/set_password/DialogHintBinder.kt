/*
 * Fills a DialogHintLayout2Binding with a title, a styled message and two button labels. Both
 * buttons are wired to the same callBack, and each listener also receives the dialog, which may be
 * null.
 */
package com.solveto.qyoubrowser.module.set_password

import android.app.Dialog
import android.text.Spanned
import com.solveto.qyoubrowser.data.adapter.DialogButtonClickListener
import com.solveto.qyoubrowser.databinding.DialogHintLayout2Binding
import com.solveto.qyoubrowser.module.addurl.CollectTabOrDeclineClickListener

class DialogHintBinder(
    private val title:String,
    private val content:Spanned,
    private val dialogNotarize:String,
    private val dialogClose:String,
    private val callBack:(Boolean)->Unit
): (DialogHintLayout2Binding,Dialog?) -> Unit{
    override fun invoke(binding: DialogHintLayout2Binding, dialog: Dialog?) {
        with(binding) {
            // Inside with(binding) the plain names resolve to the binding's views, so
            // this@DialogHintBinder is needed to read the constructor values of the same name.
            this.title.text = this@DialogHintBinder.title
            this.content.text = this@DialogHintBinder.content
            this.dialogNotarize.text = this@DialogHintBinder.dialogNotarize
            this.dialogClose.text = this@DialogHintBinder.dialogClose
            this.dialogClose.setOnClickListener(CollectTabOrDeclineClickListener(callBack, dialog,2))
            this.dialogNotarize.setOnClickListener(DialogButtonClickListener(callBack, dialog,1))

        }
    }

}
