// Stand-in for the ad SDK calls (ads are a closed service): no ad is shown, and the page goes on
// at once, as it does when an ad is not filled.
package com.solveto.qyoubrowser.util

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun showHomeAd(activity: FragmentActivity, onDone: () -> Unit) {
    Log.d("AdStandIn", "home ad for ${activity.javaClass.simpleName}: none")
    onDone()
}

fun showAdForFragment(fragment: Fragment, adKey: String, onDone: () -> Unit) {
    Log.d("AdStandIn", "ad $adKey for ${fragment.javaClass.simpleName}: none")
    onDone()
}

fun FragmentActivity.topOnShowAd(adSwitcher: String, placementId: String, successAction: () -> Unit) {
    Log.d("AdStandIn", "reward ad $adSwitcher ($placementId): not filled")
}
