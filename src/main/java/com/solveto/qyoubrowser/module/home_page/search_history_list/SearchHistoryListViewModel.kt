/*
 * Supplies the search history screen's list: loadItems reads every SearchHistory row through
 * LitePal and stamps each row's delete flag from deleteMode, while keyword, deleteMode and
 * homeAdPending are observable state for the view to bind.
 */
package com.solveto.qyoubrowser.module.home_page.search_history_list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.module.base.MYBaseListViewModel
import org.litepal.LitePal

class SearchHistoryListViewModel(
    app: Application,
) : MYBaseListViewModel<SearchHistory>(app) {
    val keyword = MutableLiveData("")
    val deleteMode = MutableLiveData(false)
    /**
     * Copies MyApplication.homeAdPending once at construction, so later changes to it are not seen
     * here.
     */
    val homeAdPending = MutableLiveData(MyApplication.homeAdPending)

    override suspend fun loadItems(): List<SearchHistory>? {
        // Only visible entries get the current delete mode; the full list is returned
        return LitePal.findAll(SearchHistory::class.java).apply {
            filter {
                !it.isInvisible
            }.forEach {
                it.delete.set(deleteMode.value!!)
            }
        }.toList()
    }
}
