/*
 * Opens the page of a tapped SearchText item in OpenWebFragment, from one of two hosts chosen by
 * type. Both branches first take the host's items out of delete mode. They require the item's
 * title and url to be non-null and throw otherwise.
 */
package com.solveto.qyoubrowser.module.addurl

import com.welsalia.base.arch.list.adapter.ItemClickListener
import android.view.View
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.data.bean.SearchText
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.module.hotnew.HotNewPageFragment
import com.solveto.qyoubrowser.module.hotnew.HotNewViewModel

/**
 * The type selects the host. With 0, host must be an AddUrlActivity, and with any other value, host
 * must be a HotNewPageFragment. A mismatch fails the cast.
 */
class SearchTextClickListener( private val host:Any,private val type:Int) : ItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        when(type){
            0-> {
                val activity = host as AddUrlActivity
                // A tapped item that is not a SearchText fails this cast.
                val searchText = item as SearchText
                activity.clearDeleteStatus()
                // 打开网页
                OpenWebFragment.Launcher.start(
                    activity,
                    searchText.title!!,
                    searchText.url!!)
            }
            else->{
                val searchText = item as SearchText
                val page = host as HotNewPageFragment
                val searchCache = page.viewModel.searchCache
                // Every cached search entry leaves delete mode before the page opens.
                searchCache.forEach {
                    it.deleteStatus.set(false)
                }
                // The title is passed as the name extra and the url as the url extra, and the page
                // opens full-screen with a light status bar.
                ActivityIntentBuilder(page)
                    .putExtra("name",searchText.title!!)
                    .putExtra("url",searchText.url!!)
                    .fullScreen(true)
                    .lightStatusBar(true)
                    .go<OpenWebFragment>()
            }
        }

    }
}
