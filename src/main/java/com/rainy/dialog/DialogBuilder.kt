package com.rainy.dialog

import androidx.databinding.ViewDataBinding

/** Makes a CommonBindDialog set up by a configurer. */
object DialogBuilder {
    /**
     * The configurer runs before the dialog is returned, so every field is set before show.
     */
    fun <VB : ViewDataBinding> create(config: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().also(config)
}
