package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solveto.qyoubrowser.data.adapter.hideKeyboard

class SearchEditorActionListener(private val fragment: OpenWebFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // UNSPECIFIED is accepted as well as SEARCH, so a plain Enter key with no declared IME
        // action also starts a search.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A hardware Enter key calls this on key down and again on key up; only the down searches.
            if (event?.action == KeyEvent.ACTION_UP) return true
            // 用户按下回车键，执行搜索操作
            hideKeyboard(fragment.requireContext(), fragment.mViewBinding.searchEditText)
            // 在这里执行搜索操作
            fragment.performSearch()
            return true // 表示事件已处理
        }
        return false // 表示事件未处理
    }
}
