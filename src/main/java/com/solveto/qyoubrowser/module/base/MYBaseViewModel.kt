/*
 * App-wide view model base, an open subclass of AhzyViewModel with no additions.
 */
package com.solveto.qyoubrowser.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
