package com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list

import android.app.Dialog

import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.databinding.DialogRenameLayoutBinding

/***
 *  重命名搜索历史对话框的设置
 *
 * 该类用于设置对话框的 UI 元素和事件处理逻辑：
 * 1. 为对话框中的关闭按钮设置点击监听器，点击后关闭对话框。
 * 2. 为对话框中的“确认”按钮添加确认监听器，以处理输入验证和保存逻辑。
 *
 * @property history 要重命名的历史数据对象
 * @property fragment RecyclerView 的 Fragment
 * @property position 被重命名项在RecyclerView 的位置
 */
class RenameDialogSetup(
    private val history: SearchHistory, // 要重命名的历史数据对象
    private val fragment: CollectHistoryListFragment, // RecyclerView 的 Fragment
    private val position: Int // 被重命名项在RecyclerView 的位置
) : (DialogRenameLayoutBinding, Dialog?) -> Unit {

    /**
     * 配置重命名对话框的 UI 和事件监听器
     *
     * @param binding 对话框的视图绑定对象
     * @param dialog 要配置的对话框实例
     */
    override fun invoke(binding: DialogRenameLayoutBinding, dialog: Dialog?) {
        // 设置关闭按钮的点击事件，点击后关闭对话框
        binding.dialogClose.setOnClickListener {
            // Cancel only closes the dialog; the history object is left untouched and nothing is
            // saved.
            dialog?.cancel()
        }

        // 设置确认按钮的点击事件，添加确认监听器
        binding.dialogNotarize.setOnClickListener(
            RenameDialogConfirmListener(
                binding = binding,
                history = history,
                fragment = fragment,
                position = position,
                dialog = dialog
            )
        )
    }
}
