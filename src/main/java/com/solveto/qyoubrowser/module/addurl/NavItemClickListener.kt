package com.solveto.qyoubrowser.module.addurl

import com.welsalia.base.arch.list.adapter.ItemClickListener
import android.view.View
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment

class NavItemClickListener(private val activity: AddUrlActivity) : ItemClickListener {
    /**
     * The item must be a Nav. The "添加" entry opens the add flow. The delete icon un-collects
     * the item, and any other tap opens the page.
     */
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val nav = item as Nav
        // 添加
        if (nav.name == "添加") {
            activity.clearDeleteStatus()
            activity.viewModel.siteSearchShown.value = true // 点击添加
        }
        else{
            // 删除
            if (view.id == R.id.iv_delete) {
                // A timestamp of 0 together with collectStatus false takes the item out of the
                // collected list before it is saved and refreshed.
                nav.timestamp = 0
                nav.collectStatus = false
                nav.save()
                activity.refreshNavList()
            }
            else{
                // While the item shows its delete state, a tap on the body does nothing, so the
                // page is not opened by accident.
                if(!nav.deleteStatus.get()){
                    activity.clearDeleteStatus()
                    // 打开网页
                    ActivityIntentBuilder(activity)
                        .putExtra("nav",nav)
                        .go<OpenWebFragment>()
                }
            }
        }
    }

}
