/*
 * Suspending wrapper that passes a possibly null track id to CommonSdkHelper.uploadTrackId.
 */
package com.welsalia.common

suspend fun runTrackIdTask(trackId: Long?) {
    CommonSdkHelper.uploadTrackId(trackId)
}
