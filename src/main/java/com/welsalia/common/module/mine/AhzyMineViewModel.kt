package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

/** The view model of the framework's Mine page. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    /** The address "联系我们" copies; the app gives it. */
    open val contactEmail: LiveData<String> = MutableLiveData()

    /** Whether a newer version exists; false until an update check says so. */
    val oIsNeedUpdate = MutableLiveData(false)

    /** The installed version's name. */
    val versionName: String? = app.packageManager.getPackageInfo(app.packageName, 0).versionName
}
