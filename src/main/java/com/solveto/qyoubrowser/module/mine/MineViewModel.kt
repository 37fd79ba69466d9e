/*
 * Gives the Mine page's view model the contact address read from the app's string resources.
 */
package com.solveto.qyoubrowser.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solveto.qyoubrowser.R
import com.welsalia.common.module.mine.AhzyMineViewModel

/** The app's Mine page view model. */
class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    /**
     * Read once when the view model is built, so the shown address stays fixed afterwards.
     */
    override val contactEmail: LiveData<String> = MutableLiveData(app.getString(R.string.mine_contact_email))
}
