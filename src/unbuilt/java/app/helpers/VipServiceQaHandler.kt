/*
 * Opens the VIP service Q&A screen when a list item is clicked: the item is cast to
 * AhzyVipServiceQa, stored as an extra, and AhzyVipServiceQaFragment is started from the clicked
 * item view's context. It also works as a Guava Function that converts a Bundleable to its Bundle,
 * and groups static helpers for SVG attribute lookup, string building and SparseArray wrapping.
 */
package app.helpers

import android.util.SparseArray
import android.view.View
import androidx.media3.common.Bundleable
import com.welsalia.base.arch.list.adapter.ItemClickListener
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.baidu.mobads.sdk.internal.c
import com.google.common.base.Function
import org.xml.sax.Attributes
import sparse.SparseArrayWrapper

class VipServiceQaHandler : Function<Any?, Any?>, ItemClickListener {
    override fun apply(input: Any?): Any? {
        // Non-Bundleable input throws ClassCastException.
        return (input as Bundleable).toBundle()
    }

    override fun onItemClick(
        itemView: View,
        view: View,
        item: Any?,
        position: Int
    ) {
        // Any other item type makes the click throw here.
        val qa = item as AhzyVipServiceQa
        val builder = ActivityIntentBuilder(itemView.context)
        builder.putExtra("ahzy_vip_service_qa", qa)
        builder.startFragment(AhzyVipServiceQaFragment::class.java)
    }

    companion object {
        @JvmStatic
        fun attributeOrdinal(attributes: Attributes, i: Int): Int {
            // Resolves the i-th attribute's local name to an enum constant and returns its
            // position.
            return com.caverock.androidsvg.OooO0OO_2.OooOO0_2.OooO0OO(attributes.getLocalName(i)).ordinal
        }

        @JvmStatic
        fun resolveSdkValue(key: String?): Any? {
            return c.a().a(key).a()
        }

        @JvmStatic
        fun concatIntBetween(prefix: String?, value: Int, suffix: String?): String {
            // For example, "id", 7 and ";" give "id7;".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun wrapSparseArray(array: SparseArray<*>): SparseArrayWrapper.Result {
            return SparseArrayWrapper(array).getResult()
        }
    }

}
