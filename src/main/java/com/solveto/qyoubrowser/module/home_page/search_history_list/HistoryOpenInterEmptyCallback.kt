/*
 * No-op callback passed to showAdForFragment when a history row opens.
 */
package com.solveto.qyoubrowser.module.home_page.search_history_list

/**
 * 空操作动作。
 */
object HistoryOpenInterEmptyCallback : () -> Unit {
    override fun invoke() {}
}
