/*
 * Fills the hint dialog layout with the given texts and wires its three buttons so that each one
 * reports the user's choice through the same Boolean callback.
 */
package com.solveto.qyoubrowser.data.adapter

import android.app.Dialog
import com.welsalia.common.module.main.DialogFragmentActionListener
import com.solveto.qyoubrowser.databinding.DialogHintLayoutBinding

/**
 * Desc：提示对话框绑定器
 *
 * @param title 标题
 * @param content 内容
 * @param notarizeText 确定按钮文字
 * @param closeText 拒绝按钮文字
 * @param callBack 返回结果回调
 */
class HintDialogBinder(
    val title: String?,
    val content: String?,
    val notarizeText: String?,
    val closeText: String?,
    val callBack: (isNotarize: Boolean) -> Unit
) : (DialogHintLayoutBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogHintLayoutBinding, dialog: Dialog?) {
        binding.title.text = title
        binding.content.text = content
        binding.dialogNotarize.text = notarizeText
        binding.dialogClose.text = closeText
        // DialogButtonClickListener's default type 0 makes the close button report false and then
        // cancel the dialog.
        binding.dialogClose.setOnClickListener(
            DialogButtonClickListener(
                callBack,
                dialog
            )
        )
        // MultiActionClickListener's default type 0 casts callBack back to its Boolean form and
        // reports true before cancelling.
        binding.dialogNotarize.setOnClickListener(
            MultiActionClickListener(
                callBack,
                dialog
            )
        )
        binding.dialogCloseIc.setOnClickListener(
            DialogFragmentActionListener(
                callBack,
                dialog,
                1
            )
        )
    }
}
