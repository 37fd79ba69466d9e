/*
 * Relays a long click to the adapter's optional long-click callback, passing the clicked view as
 * both views.
 */
package com.welsalia.base.arch.list.adapter

import android.view.View

class AdapterItemLongClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val item: Any?
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // With no callback this returns false, so the long click is left unconsumed.
        return adapter.onItemLongClickListener?.let {
            it.onItemLongClick(v, v, item)
        } ?: false
    }

}
