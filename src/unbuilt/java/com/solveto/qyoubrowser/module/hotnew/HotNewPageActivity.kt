package com.solveto.qyoubrowser.module.hotnew

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchText
import com.solveto.qyoubrowser.module.addurl.SearchTextClickListener
import com.solveto.qyoubrowser.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Despite its name this is a fragment showing hot searches in a single-column vertical list.
 */
class HotNewPageActivity : MYBaseFragment() {

    override val viewModel by viewModel<HotNewViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page=this
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)
        topBar?.OooOOO0("")
        // A span count of 1 makes the grid behave as a plain vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
        val hotSearchesAdapter = object : CommonAdapter<SearchText>(
            variableId = BR.item,
            clickVariableId = BR.listener,
            itemCallback = ListHelper.getSimpleItemCallback(),
            clickListener = SearchTextClickListener(this, 1)
        ) {
            override fun getLayoutId(): Int = R.layout.hot_search_item1
        }
        binding.recyclerView.adapter = hotSearchesAdapter

        // 加载数据
        val loadRequest = viewModel.launchLoad(block = LoadHotNewsBlock(this))
        // On success the adapter is filled; on error HotNewErrorBlock handles it, so no data is
        // shown.
        loadRequest.onSuccess(ShowHotSearchesBlock(hotSearchesAdapter))
        loadRequest.onError(HotNewErrorBlock(this))

    }
    override fun isPagingEnabled(): Boolean = false
    /**
     * Auto-load is off because loading is started by hand in onActivityCreated.
     */
    override fun isAutoLoadEnabled(): Boolean = false
    companion object
}
