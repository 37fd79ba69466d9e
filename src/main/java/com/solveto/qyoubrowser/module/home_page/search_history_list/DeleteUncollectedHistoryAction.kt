/*
 * Deletes every stored history row that is neither collected nor invisible, then turns delete mode
 * off and reloads the fragment's list.
 */
package com.solveto.qyoubrowser.module.home_page.search_history_list

import com.solveto.qyoubrowser.data.bean.SearchHistory

import org.litepal.LitePal

/**
 * 删除未收藏的搜索历史的全局动作
 *
 * 功能：
 * 1. 删除所有未被收藏且未标记为不可见的搜索历史。
 * 2. 更新删除模式为关闭。
 * 3. 刷新历史列表显示。
 *
 * @property fragment 搜索历史列表的 Fragment
 */
class DeleteUncollectedHistoryAction(
    private val fragment: SearchHistoryListFragment
) : () -> Unit {
    override fun invoke() {
        // 查询所有未收藏且未隐藏的搜索历史项
        val allItems = LitePal.findAll(SearchHistory::class.java)
        // All rows are loaded first and filtered in memory, so collected or invisible entries are
        // never touched by the delete below.
        val uncollectedItems = allItems.filter { 
            !it.collectStatus && !it.isInvisible
        }
        // 遍历并删除符合条件的历史项
        uncollectedItems.mapNotNull { it.delete() }
        // 退出删除模式
        fragment.viewModel.deleteMode.value = false
        // 刷新列表显示
        fragment.viewModel.reload()
    }
}
