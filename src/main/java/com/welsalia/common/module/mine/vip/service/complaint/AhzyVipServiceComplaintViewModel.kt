package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** The view model of the VIP service complaint page; api is the maker's account API. */
class AhzyVipServiceComplaintViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app)
