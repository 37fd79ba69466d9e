package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.solveto.qyoubrowser.BR
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * A page that shows its view model's items in the first RecyclerView of its layout through
 * pageAdapter. A tap on the row is onItemClick, a tap on a view inside it onItemChildClick.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseVMFragment<VB, VM>() {
    abstract val pageAdapter: CommonAdapter<T>

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    /** Pull to refresh, where the layout has a SwipeRefreshLayout. */
    open fun getRefreshEnabled(): Boolean = true

    /** Whether the page loads its items by itself when its view is made. */
    open fun isAutoLoadEnabled(): Boolean = true

    open fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    open fun onItemChildClick(itemView: View, view: View, item: T, position: Int) {}

    /**
     * Final: subclasses override onViewInit, which does the list setup.
     */
    final override fun initView(view: View, savedInstanceState: Bundle?) = onViewInit(view, savedInstanceState)

    open fun onViewInit(view: View, savedInstanceState: Bundle?) {
        // The first RecyclerView in depth-first order; a layout without one throws here.
        val recyclerView = find(view, RecyclerView::class.java)!!
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = pageAdapter
        find(view, SwipeRefreshLayout::class.java)?.let { swipe ->
            swipe.isEnabled = getRefreshEnabled()
            swipe.setOnRefreshListener { viewModel.reload() }
            // Any new items value, even an unchanged or empty list, ends the refresh spinner.
            viewModel.items.observe(viewLifecycleOwner) { swipe.isRefreshing = false }
        }
        // Observed on the view lifecycle, so a recreated view receives the current items at once.
        viewModel.items.observe(viewLifecycleOwner) { pageAdapter.submitList(it) }
        // Runs on every view creation, including a return from the back stack.
        if (isAutoLoadEnabled()) viewModel.load()
    }

    /**
     * Depth-first, checking the view itself before its children; the first match in that order
     * wins.
     */
    private fun <V : View> find(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}

/** The adapter of a list page: rows of layoutId, each bound to its item as viewModel. */
fun <T : Any> BaseListFragment<*, *, T>.createPageAdapter(layoutId: Int): CommonAdapter<T> {
    val page = this
    // The app's BR ids of viewModel and onItemClickListener, as its adapters pass them.
    return object : CommonAdapter<T>(variableId = BR.viewModel, clickVariableId = BR.onItemClickListener, clickListener = { itemView, view, item, position ->
        @Suppress("UNCHECKED_CAST")
        if (view === itemView) page.onItemClick(itemView, view, item as T, position)
        else page.onItemChildClick(itemView, view, item as T, position)
    }) {
        override fun getLayoutId() = layoutId
    }
}
