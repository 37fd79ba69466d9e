package com.solveto.qyoubrowser.module.home_page

import com.solveto.qyoubrowser.data.bean.web.Nav

/** Orders quick-open sites by the time they were added, so the "添加" placeholder (-1) comes first. */
class NavComparator : Comparator<Nav> {
    /**
     * Ascending, so earlier timestamps come first; equal timestamps compare as 0 and keep no set
     * order.
     */
    override fun compare(a: Nav, b: Nav): Int = a.timestamp.compareTo(b.timestamp)
}
