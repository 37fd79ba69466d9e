/*
 * Posts a tracking event of the given type; any failure is swallowed without logging.
 */
package com.welsalia.common

import com.welsalia.common.data.bean.TrackEventReq
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

suspend fun trackEvent(type: String, req: TrackEventReq) {
    runCatching {
        KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).trackEvent(type, req)
    }
}
