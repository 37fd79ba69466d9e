package com.solveto.qyoubrowser.module.home_page.window_list

import com.solveto.qyoubrowser.data.bean.Window

/** Orders windows by the time they were opened, oldest first. */
class WindowComparator : Comparator<Window> {
    /**
     * Equal times give 0, so a stable sort keeps such windows in their existing order.
     */
    override fun compare(a: Window, b: Window): Int = a.time.compareTo(b.time)
}
