// Stand-in for the billing SDK (payment is a closed service): it lists the products but never
// takes a payment, so every purchase answers unpaid and nobody is ever a member.
package com.welsalia.common.pay

import android.app.Activity
import android.content.Context
import com.welsalia.common.data.bean.GoodInfoWrap

object VipPayHelper {
    /** The products the VIP page shows. */
    fun goods(): List<GoodInfoWrap> = listOf(
        GoodInfoWrap(1, "月度会员", "¥15"),
        GoodInfoWrap(2, "季度会员", "¥38"),
        GoodInfoWrap(3, "年度会员", "¥98"),
    )

    /** Always unpaid: the callback gets (false, the product id, no order id). */
    fun pay(activity: Activity, good: GoodInfoWrap, callback: (Boolean, Int?, String?) -> Unit) {
        callback(false, good.id, null)
    }

    /** No purchase is ever recorded. */
    fun isVip(context: Context): Boolean = false
}
