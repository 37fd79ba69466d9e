/*
 * Forwards each pay result (success flag, id, order id) unchanged, together with the stored
 * fragment, to AhzyVipFragment.handlePayResult.
 */
package com.welsalia.common.module.mine.vip

/**
 * 支付结果回调，转交给 AhzyVipFragment 处理。
 */
class VipPayResultHandler(
    private val fragment: AhzyVipFragment<*, *>,
) : (Boolean, Int?, String?) -> Unit {

    override fun invoke(success: Boolean, id: Int?, orderId: String?) {
        AhzyVipFragment.handlePayResult(fragment, success, id, orderId)
    }
}
