/*
 * Binds each SearchText to item_hot_banner through data binding: the item fills the layout's
 * viewModel variable and the click listener fills onItemClickListener. The DiffUtil callback
 * decides which rows change on submitList.
 */
package com.solveto.qyoubrowser.module.addurl

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchText

class HotSearchesAdapter(
    itemCallback: DiffUtil.ItemCallback<SearchText>,
    itemClickListener: SearchTextClickListener,
) : CommonAdapter<SearchText>(
    variableId = BR.viewModel,
    clickVariableId = BR.onItemClickListener,
    longClickVariableId = BR.onItemLongClickListener,
    itemCallback = itemCallback,
    clickListener = itemClickListener,
) {
    override fun getLayoutId(): Int = R.layout.item_hot_banner
}
