/*
 * Exchanges QQ login data for a server session. runQqLogin first sets the shared Authorization
 * header to a basic client value. It then builds a LoginReq from the QQ bean, the device
 * identifiers and the app parameters, and calls the login API. On success it stores the user and
 * token, installs the new token, fires tracking and reports the user. Every outcome ends in
 * restoreAuthorization, so a failed attempt falls back to the stored token.
 */
package com.welsalia.common

import android.app.Application
import android.content.Context
import com.welsalia.base.util.DeviceIdUtil
import com.welsalia.common.common.AuthStorageHelper
import com.welsalia.common.common.SensorsDataHelper
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.QqLoginInfoBean
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.CryptoUtil
import com.welsalia.common.util.DeviceIdHasher
import com.squareup.moshi.Moshi
import logging.AppLogger
import network.NetHeaders
import org.koin.java.KoinJavaComponent

// Puts the stored token back when the basic client header is still set after a login attempt.
private fun Application.restoreAuthorization() {
    // After a successful login the header already holds the new token, so this returns early.
    if (NetHeaders.headers["Authorization"] != "Basic YXBwOmFwcA==") return
    val json = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        .getString("sp_auth_token_info", null)
    val info: AuthTokenInfo? = json?.let {
        KoinJavaComponent.get<Moshi>(Moshi::class.java)
            .adapter(AuthTokenInfo::class.java).fromJson(it)
    }
    // With no stored JSON, or JSON that parses to null, null is written as the header value.
    NetHeaders.headers["Authorization"] = info?.finalToken()
}

suspend fun runQqLogin(
    bean: QqLoginInfoBean,
    app: Application,
    callback: (Boolean, User?, Int?, String?) -> Unit
) {
    try {
        NetHeaders.headers["Authorization"] = "Basic YXBwOmFwcA=="
        // The Application must implement IAhzyParamsProvider; otherwise the casts below throw and
        // the attempt fails through the catch.
        val req = LoginReq(
            accessToken = bean.access_token,
            deviceId = CommonSdkHelper.getDeviceUuid(app),
            hardCode = DeviceIdHasher.hash(DeviceIdUtil.getDeviceId(app)),
            openid = bean.openid,
            packetSha = CryptoUtil.desEncrypt((app as IAhzyParamsProvider).getPacketSha()),
            loginType = "QQ",
            unionid = bean.unionid,
            versionCode = (app as IAhzyParamsProvider).versionCode,
            nickName = bean.nickname ?: "",
            headimgurl = bean.figureurl_qq ?: "",
            appId = bean.appId
        )
        // A null response, a null loginId or, below, a null user_info each throws, so each ends in
        // the catch with code 10000.
        val authResp =
            KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).login(req, req.loginId!!) ?: throw Exception("no user manage proxy")
        val userInfo = authResp.user_info!!
        val authInfo = AuthTokenInfo.copyFromLoginResp(authResp)
        userInfo.loginType.postValue("QQ")
        AuthStorageHelper.saveAuth(app, userInfo, authInfo)
        NetHeaders.headers["Authorization"] = authInfo.finalToken()
        if (AuthStorageHelper.needsTokenSync(app)) {
            CommonSdkHelper.onLoginSuccess("QQ")
        }
        SensorsDataHelper.trackLoginType(LoginType.QQ)
        CommonSdkHelper.trackLogin(LoginType.QQ)
        callback.invoke(true, userInfo, null, null)
    } catch (t: Exception) {
        AppLogger.logWarning(t, "login fail")
        CommonSdkHelper.logError("qq_login", t)
        callback.invoke(false, null, 10000, t.message)
    } finally {
        app.restoreAuthorization()
    }
}
