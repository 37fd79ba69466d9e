/*
 * Sorts each incoming nav list with NavComparator and submits the sorted copy to the adapter of
 * the home page's list.
 */
package com.solveto.qyoubrowser.module.home_page

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.data.bean.web.Nav

class NavListSubmitter(
    private val activity: HomePageActivity
) : (List<Nav>) -> Unit {

    /**
     * The recycler view's adapter must already be a CommonAdapter of Nav, or the cast throws.
     */
    override fun invoke(navList: List<Nav>) {
        (activity.binding.recyclerView.adapter as CommonAdapter<Nav>).submitList(navList.sortedWith(
            NavComparator()))
    }

}
