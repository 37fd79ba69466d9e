package com.solveto.qyoubrowser.data.adapter

import android.app.Dialog
import click.DialogActionClickListener
import com.welsalia.common.module.main.DialogDismissListener
import com.solveto.qyoubrowser.databinding.DialogHintLayoutBinding

/**
 * 对话框绑定器实现类，实现 `(DialogHintLayoutBinding, Dialog) -> Unit`。
 * 负责将指定的标题、内容、按钮文字及点击事件绑定到“提示型”对话框。
 *
 * @param title           对话框标题文本（例如："删除确认"）
 * @param content         对话框正文内容
 * @param notarizeText    “确定”按钮上显示的文字（例如："删除"）
 * @param closeText       “取消”按钮上显示的文字（例如："取消"）
 * @param onClickNotarize 用户点击“确定”按钮后触发的回调函数
 */
class ConfirmDialogBinder(
    private val title: String,
    private val content: String,
    private val notarizeText: String,
    private val closeText: String,
    private val onClickNotarize: () -> Unit
) : (DialogHintLayoutBinding, Dialog?) -> Unit {

    /**
     * 将数据绑定到对话框视图，并设置按钮点击事件。
     *
     * @param binding DataBinding 生成的布局绑定对象
     * @param dialog  当前对话框实例
     */
    override fun invoke(binding: DialogHintLayoutBinding, dialog: Dialog?) {
        // Texts are set before the listeners are attached, so the dialog never shows with empty
        // labels.
        binding.title.text = title
        // dialog may be null. It is passed unchanged to both click listeners set below.
        binding.content.text = content
        // The button labels set here override the layout's own, so one hint layout can serve any
        // yes/no prompt.
        binding.dialogNotarize.text = notarizeText
        binding.dialogClose.text = closeText

        // “取消”按钮的点击监听
        binding.dialogClose.setOnClickListener(DialogDismissListener(dialog, 0))

        // “确定”按钮：由监听器触发外部传入的回调
        binding.dialogNotarize.setOnClickListener(
            DialogActionClickListener(1, onClickNotarize, dialog)
        )
    }
}
