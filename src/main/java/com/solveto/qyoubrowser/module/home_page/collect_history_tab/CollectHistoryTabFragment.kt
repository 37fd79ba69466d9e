/*
 * Shows collected and history records as two tabs of a ViewPager linked to a TabLayout, and
 * deletes those records from the LitePal SearchHistory table. initView wires the binding and the
 * pager adapter, then picks the starting tab from the view model's type. confirmDelete deletes
 * only the selected rows in edit mode, or clears every row of the current tab otherwise, and then
 * calls refresh so each child list fragment reloads. A row belongs to the collect tab when
 * collectStatus is true, and to the history tab when collectStatus is false and isInvisible is
 * false. Edit mode lives in the app-wide MyApplication.collectHistoryEditMode LiveData.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.data.adapter.showConfirmDialog
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.databinding.FragmentCollectHistoryTabBinding
import com.solveto.qyoubrowser.module.base.MYBaseFragment
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import toast.ToastHelper

class CollectHistoryTabFragment :
    MYBaseFragment<FragmentCollectHistoryTabBinding, CollectHistoryTabViewModel>() {
    companion object Launcher {
        /**
         * The "type" extra becomes part of the fragment arguments, which the view model reads to
         * choose the starting tab.
         */
        fun start(type: Int, any: Any) {
            val builder = ActivityIntentBuilder(any)
            builder.putExtra("type", type)
            builder.startFragment(CollectHistoryTabFragment::class.java)
        }
    }

    override val viewModel: CollectHistoryTabViewModel by viewModel {
        // The fragment arguments are handed to the view model as its Bundle parameter.
        parametersOf(arguments)
    }

    /**
     * This order fixes the page indices: 0 is collect and 1 is history, and confirmDelete relies
     * on that.
     */
    val tabTitles = listOf("收藏", "历史")

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        // Assigns the shared app-wide LiveData object, so edit mode toggled elsewhere is seen here
        // too.
        viewModel.editable = MyApplication.collectHistoryEditMode
        // Keeps a tab value that already exists and sets 0 only when it is null.
        viewModel.selectedTab.value = viewModel.selectedTab.value ?: 0
        // A limit equal to the page count keeps both list pages attached, so refresh can reach
        // both through childFragmentManager.fragments.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter =
            object :
                FragmentStatePagerAdapter(
                    childFragmentManager,
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabTitles[position]
                }

                override fun getItem(position: Int): Fragment {
                    return CollectHistoryListFragment.Creator.newInstance(
                        childFragmentManager,
                        position
                    )
                }

                override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
                    super.setPrimaryItem(container, position, item)
                }
            }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With a null type the first tab is used; type 1 opens the history tab.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(viewModel.type ?: 0))
        // The listener is added after the initial selection, so that selection does not reach it.
        binding.tabLayout.addOnTabSelectedListener(CollectTabSelectedListener(this))
    }

    fun refresh() {
        // The global flag is set before the child lists reload.
        MyApplication.homeAdPending.value = true
        // Only attached children of type CollectHistoryListFragment are refreshed; other fragments
        // are skipped.
        childFragmentManager.fragments.forEach { (it as? CollectHistoryListFragment)?.refresh() }
    }

    fun showTopBar(): Boolean {
        return false
    }

    fun confirmDelete() {
        // In edit mode only the selected records of the current tab are deleted
        if (MyApplication.collectHistoryEditMode.value == true) {
            // Selected rows are those with isSelectable set, split into collect and history by the
            // same filters used for deletion.
            val collectEmpty =
                LitePal.findAll(SearchHistory::class.java).toList()
                    .filter { it.collectStatus && it.isSelectable }.isEmpty()
            val historyEmpty =
                LitePal.findAll(SearchHistory::class.java).toList()
                    .filter { !it.collectStatus && !it.isInvisible && it.isSelectable }.isEmpty()
            // If the current tab has no selected rows, a toast is shown and no dialog opens.
            if (binding.viewPager.currentItem == 0) {
                if (collectEmpty) {
                    ToastHelper.show("请选择至少一条记录")
                    return
                }
            } else {
                if (historyEmpty) {
                    ToastHelper.show("请选择至少一条记录")
                    return
                }
            }
            showConfirmDialog(requireActivity(),
                if (binding.viewPager.currentItem == 0) "是否删除选中收藏记录?" else "是否删除选中历史记录？",
                "清空后，记录无法恢复"
            ) {
                // currentItem is read again when the dialog is confirmed, so the tab shown at that
                // moment decides which rows go.
                if (binding.viewPager.currentItem == 0) {
                    LitePal.findAll(SearchHistory::class.java).toList()
                        .filter { it.collectStatus && it.isSelectable }
                        .forEach {
                            it.delete()
                        }
                } else {
                    LitePal.findAll(SearchHistory::class.java).toList()
                        .filter { !it.collectStatus && !it.isInvisible && it.isSelectable }
                        .forEach {
                            it.delete()
                        }
                    LitePal.findAll(SearchHistory::class.java).toList()
                        .filter { !it.collectStatus && !it.isInvisible && it.isSelectable }
                        .map {
                            it.name
                        }.toString()
                }
                // Edit mode is turned off before refresh, so the lists reload outside edit mode.
                MyApplication.collectHistoryEditMode.value = false
                refresh()
            }
        } else {
            // Outside edit mode every row of the current tab is deleted, whatever its isSelectable
            // value.
            showConfirmDialog(requireActivity(),
                if (binding.viewPager.currentItem == 0) "是否清空全部收藏记录？删除后记录将无法恢复" else "是否清空全部历史记录？删除后记录将无法恢复",
                "清空后，记录无法恢复"
            ) {
                if (binding.viewPager.currentItem == 0) {
                    LitePal.findAll(SearchHistory::class.java).toList()
                        .filter { it.collectStatus }.forEach {
                            it.delete()
                        }
                } else {
                    LitePal.findAll(SearchHistory::class.java).toList()
                        .filter { !it.collectStatus && !it.isInvisible }.forEach {
                            it.delete()
                        }
                }
                refresh()
            }
        }
    }
}
