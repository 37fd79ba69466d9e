/*
 * Chooses one of two click actions by an integer type. Type 0 treats owner and holder as an
 * adapter and view holder and calls the adapter's item click callback with the holder's root view
 * and its current position. Any other type treats owner, holder and item as the application, main
 * activity and audit ad material and hands them to the application's click handler. Both branches
 * then report the click to Sensors Data tracking.
 */
package ad.callback

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.common.AhzyApplication
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.module.main.AhzyMainActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MultiTypeClickListener(
    val type: Int,
    val owner: Any?,
    val holder: Any?,
    val item: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // These casts throw if an argument is not of the expected class, null included,
                // and otherwise let the call below use the narrowed types.
                owner as BaseAdapter
                holder as BaseViewHolder
                owner.onItemClickListener?.onItemClick(holder.binding.root, v, item, holder.adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else ->{
                // Every nonzero type lands here, so a wrong type value fails at these casts.
                owner as AhzyApplication
                holder as AhzyMainActivity
                item as AuditAdMaterial
                owner.onAuditAdMaterialClick(holder, item)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        }
    }

}
