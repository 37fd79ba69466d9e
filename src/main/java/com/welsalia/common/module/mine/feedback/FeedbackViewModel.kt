package com.welsalia.common.module.mine.feedback

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** The view model of the feedback page; api is the maker's account API. */
class FeedbackViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app)
