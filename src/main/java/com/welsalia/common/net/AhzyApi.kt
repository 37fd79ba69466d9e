package com.welsalia.common.net

import com.welsalia.common.data.bean.FeedbackReq
import com.welsalia.common.data.bean.FeedbackResp
import retrofit2.http.Body
import retrofit2.http.POST

/** The maker's account API (login, tracking, feedback); the calls are made by the framework's code. */
interface AhzyApi {
    /**
     * The path has no leading slash, so it resolves under the Retrofit base URL's path.
     */
    @POST("api/feedback")
    suspend fun feedback(@Body req: FeedbackReq): FeedbackResp
}
