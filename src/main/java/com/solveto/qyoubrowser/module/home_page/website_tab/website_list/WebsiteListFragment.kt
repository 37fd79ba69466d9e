/*
 * Shows the websites of one category as a four-column grid and lets a tap add a site to the
 * collection. Koin builds the view model from the fragment's arguments. onViewInit binds the
 * layout and calls loadData, and every onResume calls reload, so the list is fetched again each
 * time the page returns, including right after the first load. Automatic loading and the load-more
 * footer are both switched off.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.databinding.WebsiteFragmentListBinding
import com.solveto.qyoubrowser.module.base.MYBaseListFragment
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WebsiteListFragment : MYBaseListFragment<WebsiteFragmentListBinding, WebsiteListViewModel, Nav>() {

    override val viewModel: WebsiteListViewModel by viewModel(parameters = { parametersOf(arguments) })

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun isAutoLoadEnabled() = false

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }


    override val pageAdapter = createPageAdapter(R.layout.item_website)

    /**
     * Tapping a site that is already collected does nothing. Otherwise the flag and a millisecond
     * timestamp are set on the same Nav object the adapter holds, save is called, and only that
     * position is redrawn.
     */
    override fun onItemClick(itemView: View, view: View, nav: Nav, position: Int) {
        // 仅在未收藏时加入收藏并刷新该项
        if (!nav.collectStatus) {
            nav.collectStatus = true
            nav.timestamp = Date().time
            nav.save()
            pageAdapter.notifyItemChanged(position)
        }
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)

        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            page = this@WebsiteListFragment
            viewModel = this@WebsiteListFragment.viewModel
        }
        viewModel.loadData()
        topBar?.setTitle("")

    }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }
}
