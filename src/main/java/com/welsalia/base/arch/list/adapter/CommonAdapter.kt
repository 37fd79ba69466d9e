package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.ListHelper

/**
 * A list adapter over a data-binding item layout: each row gets its item in the variable
 * variableId and, when given, click and long-click listeners in clickVariableId and
 * longClickVariableId, which hand the row view, the clicked view and the item to the listeners;
 * without them the whole row is the target.
 */
abstract class CommonAdapter<T : Any>(
    val variableId: Int = 0,
    val clickVariableId: Int = 0,
    val longClickVariableId: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    clickListener: ItemClickListener? = null,
    longClickListener: ItemLongClickListener? = null,
) : BaseAdapter(itemCallback) {
    /**
     * Set in init, so the listeners exist before any row binds.
     */
    init {
        onItemClickListener = clickListener
        onItemLongClickListener = longClickListener
    }

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // 0 marks an unused variable, since BR id 0 is the reserved _all.
        if (variableId != 0) binding.setVariable(variableId, item)
        if (clickVariableId != 0) {
            // The position is read at click time, not at bind time, because rows can move without
            // being rebound.
            binding.setVariable(clickVariableId, View.OnClickListener { v ->
                onItemClickListener?.onItemClick(binding.root, v, item, holder.bindingAdapterPosition)
            })
        } else {
            binding.root.setOnClickListener(AdapterItemClickListener(this, holder, item))
        }
        if (longClickVariableId != 0) {
            binding.setVariable(longClickVariableId, HolderLongClickListener(this, holder, item))
        } else {
            binding.root.setOnLongClickListener(AdapterItemLongClickListener(this, holder, item))
        }
        // Applies the variables now, so a recycled row never shows its previous item for a frame.
        binding.executePendingBindings()
    }
}
