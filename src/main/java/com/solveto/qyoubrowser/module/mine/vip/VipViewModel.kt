package com.solveto.qyoubrowser.module.mine.vip

import android.app.Application
import com.solveto.qyoubrowser.module.base.MYBaseViewModel

/** The app's VIP page view model. */
class VipViewModel(app: Application) : MYBaseViewModel(app)
