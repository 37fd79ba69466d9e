package com.solveto.qyoubrowser.data.adapter

import com.rainy.dialog.CommonBindDialog
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.DialogHintLayoutBinding

/**
 * 专用于创建“确认型”对话框的初始化器。
 *
 * 实现 `(CommonBindDialog) -> Unit` 函数接口，用于配置一个包含标题、内容、
 * “确定”按钮和“取消”按钮的对话框，并将用户点击“确定”的事件回调给外部。
 *
 * @property title           对话框标题（如 "删除确认"）
 * @property content         对话框正文内容
 * @property onClickNotarize 用户点击“确定”后触发的回调函数，由外部传入具体操作
 */
class ConfirmDialogInitializer(
    private val title: String,
    private val content: String,
    private val onClickNotarize: () -> Unit
) : (CommonBindDialog<DialogHintLayoutBinding>) -> Unit {

    /** “确定”按钮上显示的文字 */
    private val notarizeText: String = "确定"

    /** “取消”按钮上显示的文字 */
    private val closeText: String = "取消"

    /**
     * 准备并配置 CommonBindDialog 实例。
     *
     * @param dialog 框架提供的 CommonBindDialog 实例
     */
    override fun invoke(dialog: CommonBindDialog<DialogHintLayoutBinding>) {
        // This layout id matches the one in showHintDialog, so both dialogs inflate
        // DialogHintLayoutBinding, which ConfirmDialogBinder needs.
        dialog.apply {
            layoutId = R.layout.dialog_hint_layout
            // The value is 0.8f.
            widthScale = 0.8f
            bindDialog = ConfirmDialogBinder(title, content, notarizeText, closeText, onClickNotarize)
        }
    }
}
