/*
 * Hands this activity, as soon as it is created, to WechatLoginPay.handler for processing.
 */
package com.solveto.qyoubrowser.wxapi

import android.app.Activity
import android.os.Bundle

import com.welsalia.wechatloginpay.WechatLoginPay

class WXEntryActivity:Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatLoginPay.handler.handle(this)

    }
}
