package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A row of a data-binding list. */
class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

/** A list adapter whose rows report taps and long presses to its two listeners. */
@Suppress("UNCHECKED_CAST")
abstract class BaseAdapter(itemCallback: DiffUtil.ItemCallback<*>) :
    ListAdapter<Any, BaseViewHolder>(itemCallback as DiffUtil.ItemCallback<Any>) {
    /**
     * Read at click time, so replacing it also changes rows that are already bound.
     */
    var onItemClickListener: ItemClickListener? = null
    var onItemLongClickListener: ItemLongClickListener? = null
}
