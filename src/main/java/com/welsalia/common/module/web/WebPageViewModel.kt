package com.welsalia.common.module.web

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** The view model of the framework's web page; api is the maker's account API. */
class WebPageViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app)
