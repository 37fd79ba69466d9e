/*
 * Shows the billing products in a vertical list, keeps at most one of them marked as chosen and
 * pays for it when buy is called. A separate button re-queries membership and shows the result as
 * a toast. A tap on a row and the initial pick both go through select.
 */
package com.solveto.qyoubrowser.module.mine.vip

import com.welsalia.base.arch.list.adapter.ItemClickListener
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.pay.VipPayHelper
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

/** The VIP page: the billing service's products (a tap selects one) and a buy button that pays for it. */
class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    override val viewModel: VipViewModel by viewModel()

    /**
     * Read once when the fragment is built; select and buy work on this same list that the adapter
     * shows.
     */
    private val goods = VipPayHelper.goods()

    private val goodsAdapter = object : CommonAdapter<GoodInfoWrap>(
        variableId = BR.viewModel,
        clickListener = ItemClickListener { _, _, item, _ -> select(item as GoodInfoWrap) }
    ) {
        override fun getLayoutId(): Int = R.layout.item_good
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.page = this
        binding.viewModel = viewModel
        binding.priceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.priceRecyclerView.adapter = goodsAdapter
        // The first product starts chosen; with an empty list none is chosen, and buy then does
        // nothing.
        goods.firstOrNull()?.let { select(it) }
        goodsAdapter.submitList(goods)
        binding.reCheckVip.setOnClickListener {
            ToastHelper.show(if (VipPayHelper.isVip(requireContext())) "已是会员" else "未查询到会员")
        }
    }

    private fun select(good: GoodInfoWrap) {
        // Compares by identity, so only the tapped object is marked even if another product equals
        // it.
        goods.forEach { it.isSelect.set(it === good) }
    }

    /** The buy button: pays for the selected product. */
    fun buy() {
        goods.firstOrNull { it.isSelect.get() }?.let { pay(it) }
    }
}
