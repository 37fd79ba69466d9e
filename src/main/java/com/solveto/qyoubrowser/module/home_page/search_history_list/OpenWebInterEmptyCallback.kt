/*
 * No-op callback passed to showAdForFragment before a search runs.
 */
package com.solveto.qyoubrowser.module.home_page.search_history_list

/**
 * 回调：空操作
 */
object OpenWebInterEmptyCallback : () -> Unit {
    override fun invoke() {}
}
