/*
 * Suspending call that returns the result of the activity view model's loadHotSearch.
 */
package com.solveto.qyoubrowser.module.addurl

class HotSearchLoader(private val activity:AddUrlActivity) {
    suspend operator fun invoke(): Any? {
        return activity.viewModel.loadHotSearch()
    }
}
