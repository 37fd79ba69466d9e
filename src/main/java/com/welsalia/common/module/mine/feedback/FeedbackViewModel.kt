package com.welsalia.common.module.mine.feedback

import android.app.Application
import com.welsalia.base.coroutine.AsyncResult
import com.welsalia.common.data.bean.FeedbackReq
import com.welsalia.common.data.bean.FeedbackResp
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** The view model of the feedback page; api is the maker's account API. */
class FeedbackViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app) {
    /** Sends the text to the maker's server. */
    fun submit(content: String): AsyncResult<FeedbackResp> = execute { api.feedback(FeedbackReq(content)) }
}
