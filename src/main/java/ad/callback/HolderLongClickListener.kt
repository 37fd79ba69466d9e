package ad.callback

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

/**
 * Unlike AdapterItemLongClickListener, this passes the row's root view as the item view and the
 * clicked view separately.
 */
class HolderLongClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val item: Any?
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // The adapter position is read but not handed to the long-click listener.
        return adapter.onItemLongClickListener?.let {
            holder.adapterPosition
            it.matches(holder.binding.root, v, item)
        } ?: false
    }

}
