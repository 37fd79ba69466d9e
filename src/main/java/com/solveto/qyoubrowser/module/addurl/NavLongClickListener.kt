/*
 * Handles a long press on a nav item by switching delete mode on or off for every nav in NavCache
 * at once, with a vibration each time.
 */
package com.solveto.qyoubrowser.module.addurl

import com.welsalia.base.arch.list.adapter.ItemLongClickListener
import android.view.View
import com.solveto.qyoubrowser.data.bean.web.Nav
import app.nav.NavCache

class NavLongClickListener(private val activity: AddUrlActivity) : ItemLongClickListener {
    /**
     * Long press toggles delete state on every cached nav, based on the pressed item's own
     * state.
     */
    override fun onItemLongClick(itemView: View, view: View, item: Any): Boolean {
        val nav = item as Nav
        // The "添加" placeholder is built with timestamp -1, so a long press on it changes nothing
        // but is still consumed.
        if (nav.timestamp!=-1L) {
            // The pressed item's own flag sets the direction: if it was off, all navs turn on, and
            // otherwise all turn off.
            if (!nav.deleteStatus.get()){
                // 开启所有删除状态
                activity.viewModel.vibrate()
                NavCache.navs.forEach {
                    it.deleteStatus.set(true)
                }
            }else{
                // 关闭删除所有状态
                activity.viewModel.vibrate()
                NavCache.navs.forEach {
                    it.deleteStatus.set(false)
                }
            }
        }
        // 长按事件已处理
        return true
    }
}
