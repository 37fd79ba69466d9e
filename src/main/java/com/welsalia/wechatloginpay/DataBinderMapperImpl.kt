package com.welsalia.wechatloginpay

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The data-binding mapper of the welsalia.wechatloginpay module, which has no bound layouts in this app. */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Every lookup misses (no binder, layout id 0, no BR name), so data binding finds nothing for
     * this module and looks to its other mappers.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    /**
     * 0 is never a valid resource id, so it stands for no layout for this tag.
     */
    override fun getLayoutId(tag: String?): Int = 0
    override fun convertBrIdToString(id: Int): String? = null
}
