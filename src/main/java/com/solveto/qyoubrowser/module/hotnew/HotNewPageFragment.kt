/*
 * Shows the hot-search entries that HotNewViewModel fetches. initView wires the binding and
 * installs an adapter that binds each SearchText to item_hot_banner and passes clicks to
 * SearchTextClickListener. It then starts the fetch through viewModel.execute and submits the
 * result to the adapter. New instances are built through the FragmentManager's fragment factory.
 */
package com.solveto.qyoubrowser.module.hotnew

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchText
import com.solveto.qyoubrowser.databinding.FragmentHotNewBinding
import com.solveto.qyoubrowser.module.addurl.SearchTextClickListener
import com.solveto.qyoubrowser.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * A fragment showing hot searches in a single-column vertical list.
 */
class HotNewPageFragment : MYBaseFragment<FragmentHotNewBinding, HotNewViewModel>() {

    override val viewModel by viewModel<HotNewViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page=this
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)
        topBar?.setTitle("")
        // A GridLayoutManager with a span count of 1 puts each item in its own row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
        // The anonymous subclass exists only to give CommonAdapter its row layout through
        // getLayoutId.
        val hotSearchesAdapter = object : CommonAdapter<SearchText>(
            variableId = BR.viewModel,
            clickVariableId = BR.onItemClickListener,
            itemCallback = ListHelper.getSimpleItemCallback(),
            clickListener = SearchTextClickListener(this, 1)
        ) {
            override fun getLayoutId(): Int = R.layout.item_hot_banner
        }
        binding.recyclerView.adapter = hotSearchesAdapter

        // 加载数据
        val loadRequest = viewModel.execute { viewModel.fetchHotSearches() }
        // On success the adapter is filled; an error is only logged, so no data is shown.
        loadRequest.onSuccess { hotSearchesAdapter.submitList(it) }
        loadRequest.onError { Timber.e(it) }

    }
    fun isPagingEnabled(): Boolean = false
    /**
     * Auto-load is off because loading is started by hand in initView.
     */
    fun isAutoLoadEnabled(): Boolean = false
    companion object {
        /**
         * The fragment is built through fm.fragmentFactory rather than its constructor, so any
         * factory set on that manager creates it. The class loader is asserted to be non-null.
         */
        fun newInstance(fm: FragmentManager): Fragment =
            fm.fragmentFactory.instantiate(HotNewPageFragment::class.java.classLoader!!, HotNewPageFragment::class.java.name)
    }
}
