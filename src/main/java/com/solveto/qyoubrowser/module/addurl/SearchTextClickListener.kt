package com.solveto.qyoubrowser.module.addurl

import com.welsalia.base.arch.list.adapter.ItemClickListener
import android.view.View
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.data.bean.SearchText
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.module.hotnew.HotNewPageActivity
import com.solveto.qyoubrowser.module.hotnew.HotNewViewModel

/**
 * The type selects the host. With 0, t must be an AddUrlActivity, and with any other value, t must
 * be a HotNewPageActivity. A mismatch fails the cast.
 */
class SearchTextClickListener( private val t:Any,private val type:Int) : ItemClickListener {
    override fun onItemClick(view: View, view1: View, t2: Any, i: Int) {
        when(type){
            0-> {
                val activity = t as AddUrlActivity
                val searchText = t2 as SearchText
                activity.clearDeleteStatus()
                // 打开网页
                OpenWebFragment.Launcher.start(
                    activity,
                    searchText.title!!,
                    searchText.url!!)
            }
            else->{
                val searchText = t2 as SearchText
                val activity = t as HotNewPageActivity
                // Delete states are cleared before navigating, so the list does not come back with
                // delete icons still shown.
                val webCache = activity.viewModel.searchCache
                webCache.forEach {
                    it.deleteStatus.set(false)
                }
                ActivityIntentBuilder(activity)
                    .putExtra("name",searchText.title!!)
                    .putExtra("url",searchText.url!!)
                    .fullScreen(true)
                    .lightStatusBar(true)
                    .go<OpenWebFragment>()
            }
        }

    }
}
