/*
 * Loads SearchHistory rows for one list page and relays app-wide RefreshEvent posts to the
 * fragment that set itself as listener. It registers with EventBus when constructed and
 * unregisters in onCleared, so events reach it only while it is alive.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list

import android.app.Application
import android.os.Bundle
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.module.base.MYBaseListViewModel
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import org.greenrobot.eventbus.Subscribe

class CollectHistoryListViewModel(app: Application, bundle: Bundle?) : MYBaseListViewModel<SearchHistory>(app) {

    /**
     * Null only when no Bundle was passed; getInt yields 0 for a missing key, so a Bundle without
     * position shows the collected list.
     */
    private val position = bundle?.getInt("position")
    interface RefreshListener {
        fun refresh()
    }
    var listener: RefreshListener? = null

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }
    override suspend fun loadItems(): List<SearchHistory> {

        // 第0页显示收藏，其余页显示未收藏且可见的记录
        return LitePal.findAll(SearchHistory::class.java).let { historys ->
            if (position != null && position == 0){
                historys.filter {
                    it.collectStatus
                }.toList()
            }else{
                historys.filter {
                    !it.collectStatus&&!it.isInvisible
                }.toList()
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reFreshData(event: RefreshEvent){
        listener?.refresh()
    }
}
