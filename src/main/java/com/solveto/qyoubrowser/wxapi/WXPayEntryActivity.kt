/*
 * On creation, forwards this activity to the same WechatLoginPay.handler that the login entry
 * activity uses.
 */
package com.solveto.qyoubrowser.wxapi

import android.app.Activity
import android.os.Bundle

import com.welsalia.wechatloginpay.WechatLoginPay

class WXPayEntryActivity:Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatLoginPay.handler.handle(this)


    }
}
