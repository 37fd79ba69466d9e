/*
 * Binds SearchText items to the item_hot_banner layout and takes all other adapter behaviour from
 * CommonAdapter.
 */
package com.solveto.qyoubrowser.module.hotnew

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchText

class BannerAdapter : CommonAdapter<SearchText>() {

    override fun getLayoutId(): Int = R.layout.item_hot_banner
}
