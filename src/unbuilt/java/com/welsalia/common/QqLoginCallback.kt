/*
 * Turns a QQ login result into the app's login callback. A failure or a missing bean is logged and
 * reported at once with the original error code and message. A successful bean starts the server
 * login on a main-thread coroutine scope.
 */
package com.welsalia.common

import android.app.Application
import com.welsalia.common.data.bean.QqLoginInfoBean
import com.welsalia.common.module.wechatlogin.LoginResultCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class QqLoginCallback(
    private val callback: LoginResultCallback,
    private val app: Application
) : (Boolean, QqLoginInfoBean?, Int?, Throwable?) -> Unit {
    override fun invoke(success: Boolean, bean: QqLoginInfoBean?, errorCode: Int?, error: Throwable?) {
        if (!success || bean == null) {
            CommonSdkHelper.logError("qq_login", error)
            callback.invoke(false, null, errorCode, error?.message)
            return
        }
        MainScope().launch {
            runQqLogin(bean, app, callback)
        }
    }
}
