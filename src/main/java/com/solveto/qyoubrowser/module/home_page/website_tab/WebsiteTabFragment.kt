/*
 * Shows one pager page per Category row stored in LitePal, with a scrollable tab strip above it.
 * initView binds this fragment and its view model to the layout, then loads the categories through
 * the view model's execute. Only when that succeeds with a non-null list does it build the pager
 * adapter and attach the tabs, so the pager stays empty until then. Each page is a
 * WebsiteListFragment that receives its category id through its arguments.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solveto.qyoubrowser.databinding.FragmentWebsiteTabBinding
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.solveto.qyoubrowser.data.bean.web.Category
import com.solveto.qyoubrowser.module.base.MYBaseFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListFragment
import ui.indicator.LineIndicatorDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class WebsiteTabFragment : MYBaseFragment<FragmentWebsiteTabBinding, WebsiteTabViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override val viewModel by viewModel<WebsiteTabViewModel>()

    override fun isLazyLoad(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")

       viewModel.execute { LitePal.findAll(Category::class.java) }.onSuccess { list ->
           if (list != null) {

               // Keeps one page on each side of the current one alive; pages farther away are
               // destroyed, and the adapter saves their state.
               binding.viewPager.offscreenPageLimit = 1
               // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the
               // resumed state, and its neighbours stop at started.
               binding.viewPager.adapter =
                   object : FragmentStatePagerAdapter(
                       childFragmentManager,
                       FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                   ) {
                       // 作为Page的Fragment
                       override fun getItem(position: Int): Fragment {
                           // The category id, not the pager index, goes under the "position" key,
                           // so page 0 whose category id is 7 gets position 7. The !! throws if a
                           // stored category has no id.
                           val categoryId = list[position].categoryId!!
                           return childFragmentManager.fragmentFactory.instantiate(
                               requireContext().classLoader,
                               WebsiteListFragment::class.java.name
                           ).apply {
                               arguments = Bundle().apply {
                                   putInt("position", categoryId)
                               }
                           }
                       }

                       // An empty category list gives zero pages and no tabs.
                       override fun getCount(): Int {
                           return list.size
                       }

                       override fun getPageTitle(position: Int): CharSequence? {
                           return list[position].name
                       }

                       override fun setPrimaryItem(
                           container: ViewGroup,
                           position: Int,
                           `object`: Any
                       ) {
                           super.setPrimaryItem(container, position, `object`)

                       }
                   }

               binding.tabLayout.run {
                   val indicator = LineIndicatorDrawable(this@WebsiteTabFragment.context)
                   setIndicatorDrawable(indicator)
                   setScrollMode(IQMUITabSegment.ScrollMode.Scroll)
                   // The tabs are built from getPageTitle and follow the pager's current page.
                   setupWithViewPager(binding.viewPager)
               }

           }
       }
    }


    /**
     * Creates the fragment through the given manager's fragmentFactory and gives it an empty
     * arguments bundle.
     */
    object WebsiteTabFragmentFactory {
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                WebsiteTabFragment::class.java.classLoader!!,
                WebsiteTabFragment::class.java.name
            ).apply {
                arguments = Bundle()
            }
        }
    }

}
