/*
 * Base class for list fragments. It applies the shared StatusBarStyler setup after the base list
 * fragment's view initialization has run.
 */
package com.solveto.qyoubrowser.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ui.statusbar.StatusBarStyler
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseListFragment<VB, VM, T>() {
    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        // prepare gets a non-null activity from requireActivity, which throws if the fragment is
        // detached. configure is passed the nullable activity.
        StatusBarStyler.prepare(requireActivity())
        StatusBarStyler.configure(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
