package com.welsalia.common.module.mine

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment

/** The framework's Mine page base: a page over an AhzyMineViewModel. */
abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>()
