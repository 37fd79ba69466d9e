package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** A page shown as a fragment: its binding VB, its view model VM, and a scope that ends with it. */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment(), CoroutineScope by MainScope() {
    lateinit var mViewBinding: VB
    val binding: VB get() = mViewBinding

    /** The title bar; these pages draw their own, so there is none. */
    val topBar: QMUITopBar? = null

    abstract val viewModel: VM

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Back pressed in the hosting activity; true when the page handled it. */
    open fun onBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed with attachToParent false; the fragment manager adds the view
        // itself.
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        // The view's lifecycle owner is set before initView, so LiveData bindings stop when the
        // view is destroyed.
        initView(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope lives until the fragment is destroyed, not just its view, so its coroutines
        // can outlive the view.
        cancel()
    }
}
