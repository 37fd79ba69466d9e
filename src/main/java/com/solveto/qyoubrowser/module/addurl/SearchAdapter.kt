package com.solveto.qyoubrowser.module.addurl

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.web.Nav
import ad.tracking.NavCollectClickListener

/**
 * Search results are shown with the ad list layout, and clicks go to the nav collect click listener.
 */
class SearchAdapter(itemCallback: DiffUtil.ItemCallback<Nav>, collectClickListener: NavCollectClickListener) : CommonAdapter<Nav>(
    variableId = BR.viewModel,
    itemCallback = itemCallback,
    clickListener = collectClickListener,
) {
    override fun getLayoutId(): Int = R.layout.item_search
}
