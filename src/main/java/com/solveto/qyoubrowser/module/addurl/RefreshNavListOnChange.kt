/*
 * Ignores the received value and asks the activity to refresh its nav list.
 */
package com.solveto.qyoubrowser.module.addurl

class RefreshNavListOnChange(private val activity: AddUrlActivity) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        activity.refreshNavList()
    }

}
