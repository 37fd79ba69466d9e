package com.welsalia.base.arch

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * An activity shown through its binding VB (inflated from the type argument) and driven by its view
 * model VM; a coroutine scope that ends with it.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), CoroutineScope by MainScope() {
    lateinit var mViewBinding: VB
    val binding: VB get() = mViewBinding
    val tag: String = javaClass.simpleName

    /** The title bar; these screens draw their own, so there is none. */
    val mTopBar: QMUITopBar? = null

    abstract val viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Container is null because the binding's root is attached by setContentView, not by
        // inflation.
        mViewBinding = ViewBindingUtil.inflate(this, layoutInflater, null)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(mViewBinding.root)
        // initView runs after setContentView, so views and the lifecycle owner are ready.
        initView(savedInstanceState)
    }

    fun logE(message: () -> String) {
        Log.e(tag, message())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope after super, ending every coroutine launched on this activity.
        cancel()
    }
}
