/*
 * Shows Nav items in item_website_2 through data binding, passing each item as viewModel and both
 * click handlers as layout variables. AddUrlActivity fills its four-column grid with a
 * timestamp-sorted list from refreshNavList.
 */
package com.solveto.qyoubrowser.module.addurl

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.web.Nav

class NavAdapter(
    itemCallback: DiffUtil.ItemCallback<Nav>,
    itemClickListener: NavItemClickListener,
    longClickListener: NavLongClickListener
) : CommonAdapter<Nav>(
    variableId = BR.viewModel,
    clickVariableId = BR.onItemClickListener,
    longClickVariableId = BR.onItemLongClickListener,
    itemCallback = itemCallback,
    clickListener = itemClickListener,
    longClickListener = longClickListener,
) {
    override fun getLayoutId(): Int = R.layout.item_website_2
}
