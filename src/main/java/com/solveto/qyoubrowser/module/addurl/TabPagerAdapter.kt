/*
 * Supplies the pages behind AddUrlActivity's tab bar. The page count and titles come from the
 * activity's tabTitles, and each position builds a fresh fragment that is given the activity's
 * supportFragmentManager.
 */
package com.solveto.qyoubrowser.module.addurl

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.WebsiteTabFragment

/**
 * A null manager fails at once on the non-null assertion. Only the visible page is moved to
 * RESUMED; the others stay STARTED.
 */
class TabPagerAdapter(private val activity: AddUrlActivity, fm: FragmentManager?) :
    FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return activity.tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return activity.tabTitles[position]
    }

    /**
     * Page 0 is the website tab. Pages 1 and 2 use the same list fragment with arguments 0 and 1,
     * and any other position falls back to page 2's fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> WebsiteTabFragment.WebsiteTabFragmentFactory.newInstance(activity.supportFragmentManager)
            1 -> CollectHistoryListFragment.newInstance(activity.supportFragmentManager, 0)
            2 -> CollectHistoryListFragment.newInstance(activity.supportFragmentManager, 1)
            else -> CollectHistoryListFragment.newInstance(activity.supportFragmentManager, 1)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
    }
}
