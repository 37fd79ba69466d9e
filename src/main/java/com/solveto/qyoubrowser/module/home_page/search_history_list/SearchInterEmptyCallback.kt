package com.solveto.qyoubrowser.module.home_page.search_history_list

/**
 * 回调：空操作
 */
object SearchInterEmptyCallback : () -> Unit {
    /**
     * No-op callback used after the search-history ad is shown.
     */
    override fun invoke() {}
}
