/*
 * A DialogFragment whose content is a data-binding layout. onCreateView inflates layoutId, ties
 * the binding to this fragment's lifecycle and hands the binding and dialog to bindDialog. onStart
 * then sizes, places and dims the window from the public fields, so those fields must be set
 * before the dialog is shown.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog over a data-binding layout: layoutId is inflated, bindDialog wires its views, and the
 * window takes widthScale (and heightScale, when set) of the screen at gravity, dimmed by dimAmount.
 */
open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId = 0
    var gravity = Gravity.CENTER
    var widthScale = 0.8f
    var heightScale = 0f
    var dimAmount = 0.5f
    var touchCancelable = true
    var bindDialog: ((VB, Dialog?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        // Runs after the lifecycle owner is set, so LiveData bound inside bindDialog follows this
        // fragment.
        bindDialog?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        dialog?.setCanceledOnTouchOutside(touchCancelable)
        val metrics = resources.displayMetrics
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Width is a fraction of the screen: 1080 px at 0.8 gives 864 px; a heightScale of 0 or
        // less leaves the height wrapping its content.
        window.setLayout(
            (metrics.widthPixels * widthScale).toInt(),
            if (heightScale > 0) (metrics.heightPixels * heightScale).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
    }

    /**
     * The tag is the concrete class's simple name.
     */
    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)
}
