/*
 * Shows a list of hot-search Nav entries by passing it straight to the held adapter's submitList.
 */
package com.solveto.qyoubrowser.module.addurl

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.data.bean.web.Nav

class HotSearchListSubmitter(private val hotSearchesAdapter: CommonAdapter<Nav>) {
    operator fun invoke(hotSearches: List<Nav>) {
        hotSearchesAdapter.submitList(hotSearches)
    }
}
