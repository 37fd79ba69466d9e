package com.solveto.qyoubrowser.module.mine

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.common.module.mine.AhzyMineFragment
import com.solveto.qyoubrowser.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The Mine page (我的): privacy list, contact us, feedback, version; its rows act through FragmentMineBindingImpl. */
class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {
    companion object {
        /**
         * any must be a fragment or a context; anything else throws when the page is started.
         */
        fun start(any: Any) {
            ActivityIntentBuilder(any).startFragment(MineFragment::class.java)
        }
    }

    override val viewModel: MineViewModel by viewModel()

    /**
     * super.initView is not called; only page and viewModel are bound here.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.page = this
        binding.viewModel = viewModel
    }

    /** The close icon: leaves the page. */
    fun closePage() {
        close()
    }
}
