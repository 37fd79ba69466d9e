package com.solveto.qyoubrowser.module.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

/** The app's page fragment base. */
abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {
    /** Whether the page waits until it is first shown to load; these pages load at once. */
    open fun isLazyLoad(): Boolean = false
}
