/*
 * Relays a view click to the adapter's optional item click callback, passing the clicked view as
 * both views and the holder's position at click time, then tracks it.
 */
package com.welsalia.base.arch.list.adapter

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AdapterItemClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val item: Any?
): View.OnClickListener {
    override fun onClick(v: View) {
        // Without a callback only the tracking call runs.
        adapter.onItemClickListener?.onItemClick(v, v, item, holder.adapterPosition)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
