/*
 * Pays by launching a WeChat mini program and turns its reply into the caller's callback. startPay
 * needs appId set first by registerAppId. It shows a progress dialog on FragmentActivity hosts and
 * stores the order in pendingParams. It then sends a launch request whose path carries the order
 * fields and the saved access token as query parameters. onResp reads payStatus from the reply,
 * closes the dialog, invokes the stored callback and clears pendingParams, so this singleton
 * tracks one payment at a time, and a second startPay overwrites the first's state.
 */
package pay.wechat

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.helpers.AppLogger
import com.welsalia.common.PayHelper.WxPayCallback
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilder
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import config.ApiConfig
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import java.net.URLEncoder
import payment.PayInterface

object WechatPayHelper : PayInterface, IWXAPIEventHandler {
    var appId: String? = null
    var api: IWXAPI? = null

    fun registerAppId() {
        appId = "YOUR_WX_APP_ID"
    }

    data class PayParams(
        val activity: Activity,
        val outTradeNo: String,
        val goodsDesc: String,
        val transAmt: Float,
        val wxCallback: (flag: Boolean, desc: String, code: String) -> Unit,
    )

    /**
     * Set by startPay and cleared by onResp; while it is null, onResp ignores every response.
     */
    var pendingParams: PayParams? = null
    var dialog: CommonBindDialog<*>? = null

    override fun startPay(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: WxPayCallback
    ) {
        // A null or empty appId throws before any dialog is shown or request is sent.
        val appId = (appId ?: "").takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("please config wxAppId")
        (activity as? FragmentActivity)?.let {
            dialog = DialogBuilder.create(PayDialogConfigurer)
            dialog?.show(it)
        }

        api = WXAPIFactory.createWXAPI(activity, appId)

        pendingParams = PayParams(activity, outTradeNo, goodName, amount, callback)

        val req = WXLaunchMiniProgram.Req()
        req.userName = miniAppOriginId
        req.path = buildString {
            append(miniAppPath)
            append("?business=")
            append(business)
            append("&outTradeNo=")
            append(outTradeNo)
            append("&goodsDesc=")
            // URLEncoder writes spaces as +, so they are rewritten; for example "VIP 30" becomes
            // "VIP+30" and then "VIP%2030".
            append(URLEncoder.encode(goodName, "UTF-8").replace("+", "%20"))
            append("&transAmt=")
            // Two decimals, for example 9.5f gives 9.50.
            append("%.2f".format(amount))
            append("&token=")
            val info = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
                .getString("sp_auth_token_info", null)
                ?.let { KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(AuthTokenInfo::class.java).fromJson(it) }
            append(info?.access_token)
        }
        AppLogger.e(
            "wechatPay, goodName: $goodName, amount: $amount, outTradeNo: $outTradeNo, " +
                    "miniAppOriginId: $miniAppOriginId, business: $business, miniAppPath: $miniAppPath"
        )
        // Only here is miniprogramType set; any other domain leaves the request's default type.
        if (ApiConfig.API_DOMAIN.contains("192.168")) {//测试环境
            req.miniprogramType = 2// 可选打开 开发版，体验版和正式版
        }

        api?.sendReq(req)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Other response types, or a reply with no pending payment, return before the dialog is
        // touched.
        if (resp?.type != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM ||
            pendingParams == null
        ) return
        resp as WXLaunchMiniProgram.Resp
        AppLogger.e("onResp, resp: ${resp.errCode}, ${resp.extMsg}")
        // A null or non-JSON extMsg, or one without a boolean payStatus, counts as failure.
        val isOk = runCatching {
            JSONObject(resp.extMsg).getBoolean("payStatus")
        }.getOrElse { false }
        // dismissAllowingStateLoss lets the close go through even after the host has saved its
        // state.
        dialog?.dismissAllowingStateLoss()
        dialog = null
        if (!isOk) {
            // 支付失败
            pendingParams?.wxCallback?.invoke(false, "用户取消", "2")
            // Opens after the callback, using the activity, amount, order number and description
            // stored by startPay.
            HuifuPayFailActivity.go(pendingParams!!.activity, pendingParams!!.transAmt, pendingParams!!.outTradeNo, pendingParams!!.goodsDesc)
        } else {
            // 支付成功
            pendingParams?.wxCallback?.invoke(true, "支付成功", "8000")
        }
        // Clearing here makes any later reply for the same launch a no-op.
        pendingParams = null
    }
}
