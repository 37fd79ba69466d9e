package com.solveto.qyoubrowser.module.home_page.search_history_list

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.solveto.qyoubrowser.data.adapter.hideKeyboard

/**
 * 搜索输入框的编辑器动作监听器。
 *
 * @param fragment 搜索历史列表所在的Fragment
 * 当用户点击搜索按钮或回车键时，该监听器会：
 * 1. 隐藏输入法键盘
 * 2. 执行搜索操作
 * 3. 消费该事件
 */
class SearchEditorActionListener(private val fragment: SearchHistoryListFragment) :
    TextView.OnEditorActionListener {

    /**
     * 编辑器动作回调。
     *
     * @param v 输入框视图
     * @param actionId 动作ID
     * @param event 按键事件
     * @return 是否消费该事件
     */
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // 检查当前的操作是否为搜索或回车操作
        return if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {

            // 获取输入框视图并隐藏键盘
            val searchEditText: EditText = fragment.binding.searchEditText
            // requireContext throws if the fragment is detached, so this must only run while the
            // fragment is attached.
            val context = fragment.requireContext()
            // The keyboard is hidden before searching so it does not stay over the page that
            // performSearch opens.
            hideKeyboard(context, searchEditText)

            // 执行搜索操作
            fragment.performSearch()
            // Returning true consumes the action, so the input field does no default handling of
            // its own.
            true
        } else {
            // 不消费事件
            false
        }
    }
}
