/*
 * Base class for dialog fragments. It inflates a data binding, calls initView, builds a
 * non-cancelable dialog with no window background, and offers a main-thread coroutine scope that
 * ends on detach.
 */
package com.solveto.qyoubrowser.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    abstract fun initView()

    /**
     * 这是一个viewBinding对象
     */
    lateinit var mViewBinding: VB

    /**
     * This scope backs coroutineContext, so a subclass's launch runs on the main dispatcher under
     * a supervisor job.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mViewBinding = ViewBindingUtil.inflate(this, inflater, container)
        // 初始化view
        initView()
        return mViewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireContext(),
            theme
        )
        // A newly built Dialog already has a window, which the !! relies on. Both backgrounds are
        // cleared.
        val window = dialog.window!!
        window.setBackgroundDrawable(null)
        window.decorView.background = null
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    /**
     * Final, so the scope is always cancelled on detach.
     */
    final override fun onDetach() {
        super.onDetach()
        cancel()
    }


}
