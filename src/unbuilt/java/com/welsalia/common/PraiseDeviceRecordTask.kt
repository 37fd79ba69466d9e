/*
 * Sends a praise device record of the given type through the Koin-provided API, and logs any
 * failure instead of throwing it.
 */
package com.welsalia.common

import com.welsalia.common.data.bean.AppPraiseDeviceRecordReq
import com.welsalia.common.net.AhzyApi
import logging.AppLogger
import org.koin.java.KoinJavaComponent

suspend fun praiseDeviceRecord(type: String) {
    runCatching {
        KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).praiseDeviceRecord(
            AppPraiseDeviceRecordReq(type)
        )
    }.onFailure {
        AppLogger.logError(it)
    }
}
