/*
 * Filters the cached navs by the view model's current input text and shows the matches in the
 * dialog list, hiding the list while the input is empty.
 */
package com.solveto.qyoubrowser.module.addurl

import androidx.core.view.isVisible
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.solveto.qyoubrowser.data.bean.web.Nav
import app.nav.NavCache

class NavSearchFilter(private val activity:AddUrlActivity) : Function1<String?, Unit> {
    override fun invoke(s: String?) {
        val fragmentAddUrlBinding = activity.binding
        (fragmentAddUrlBinding.dialogRecyclerView.adapter as CommonAdapter<Nav>)
            .submitList(NavCache.navs.filter {
                // Matching reads the view model's inputText, not the parameter s, and always drops
                // category ids 1 and 17. An empty input matches every name, but the list is then
                // hidden.
                it.name.contains(activity.viewModel.inputText.value.toString()
                ) && it.category_id != 1 && it.category_id != 17
            })

        // 输入为空时隐藏列表
        fragmentAddUrlBinding.dialogRecyclerView.isVisible =
            activity.viewModel.inputText.value.isNullOrEmpty().not()
    }
}
