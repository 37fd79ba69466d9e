/*
 * Handles the popup's delete button by closing the popup and asking for confirmation; only on
 * confirm does it delete the record and reload the fragment's list.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list

import android.view.View
import com.solveto.qyoubrowser.data.adapter.showConfirmDialog
import com.solveto.qyoubrowser.data.bean.SearchHistory

class DeleteClickListener(
    private val popup: HistoryPopupView,
    private val fragment: CollectHistoryListFragment,
    private val history: SearchHistory
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        popup.dismiss()
        showConfirmDialog(fragment.requireActivity(), "确认删除吗?", "删除后，记录无法恢复"){
            //删除历史记录
            history.delete()
            fragment.viewModel.reload()
        }
    }
}
