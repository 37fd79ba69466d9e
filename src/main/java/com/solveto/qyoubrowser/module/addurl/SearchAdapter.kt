package com.solveto.qyoubrowser.module.addurl

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.web.Nav
import ad.tracking.AdEventDispatcher

/**
 * Search results are shown with the ad list layout, and clicks go to the ad event dispatcher.
 */
class SearchAdapter(itemCallback: DiffUtil.ItemCallback<Nav>, adEventDispatcher: AdEventDispatcher) : CommonAdapter<Nav>(
    variableId = BR.viewModel,
    itemCallback = itemCallback,
    clickListener = adEventDispatcher,
) {
    override fun getLayoutId(): Int = R.layout.item_search
}
