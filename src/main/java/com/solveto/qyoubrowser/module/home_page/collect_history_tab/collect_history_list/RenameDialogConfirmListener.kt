package com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list

import android.app.Dialog
import android.view.View

import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.databinding.DialogRenameLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 重命名对话框确认按钮的点击监听器
 *
 * 负责：
 * 1. 获取用户输入的字符串
 * 2. 更新对应的 SearchHistory 对象的名称和URL
 * 3. 保存对象更改
 * 4. 刷新UI列表
 * 5. 关闭对话框
 *
 * @property binding 对话框的视图绑定对象
 * @property history 要重命名的历史数据
 * @property fragment RecyclerView 的 Fragment
 * @property position 被重命名项在RecyclerView 的位置
 * @property dialog 要关闭的对话框
 */
class RenameDialogConfirmListener(
    private val binding: DialogRenameLayoutBinding, // 视图绑定对象
    private val history: SearchHistory, // 要重命名的历史数据
    private val fragment: CollectHistoryListFragment, // RecyclerView 的 Fragment
    private val position: Int, // 被重命名项在RecyclerView 的位置
    private val dialog: Dialog? // 要关闭的对话框
) : View.OnClickListener {
    /**
     * Runs on the confirm button; the edited fields are applied to the history, the row at
     * position is redrawn, and the dialog is closed.
     */
    override fun onClick(v: View) {
        // 如果输入的字符串不为空，则更新名称
        if (binding.dialogEtName.text.toString().isNotEmpty()) {
            // An empty field keeps the old value, so a name can never be cleared to an empty
            // string; whitespace-only input is not empty and is stored.
            history.name = binding.dialogEtName.text.toString()
        }

        // 如果输入的 URL 不为空，则更新 URL
        if (binding.dialogEtUrl.text.toString().isNotEmpty()) {
            // Same rule as the name: an empty URL field leaves the stored URL unchanged.
            history.url = binding.dialogEtUrl.text.toString()
        }

        // 保存对象更改
        history.save()

        // 刷新UI
        fragment.pageAdapter.notifyItemChanged(position)

        // 关闭对话框
        dialog?.cancel()

        // Tracking is reported after the dialog closes, so it still runs when neither field
        // changed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
