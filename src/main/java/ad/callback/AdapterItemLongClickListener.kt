package ad.callback

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class AdapterItemLongClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val item: Any?
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // The adapter position is read but not handed to the long-click listener.
        return adapter.onItemLongClickListener?.let {
            holder.adapterPosition
            it.matches(v, v, item)
        } ?: false
    }

}
