/*
 * Relays a long click to the adapter's optional long-click callback, with the holder's binding
 * root as the item view and the clicked view second.
 */
package com.welsalia.base.arch.list.adapter

import android.view.View

class HolderLongClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val item: Any?
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Returns false when no callback is set.
        return adapter.onItemLongClickListener?.let {
            it.onItemLongClick(holder.binding.root, v, item)
        } ?: false
    }

}
