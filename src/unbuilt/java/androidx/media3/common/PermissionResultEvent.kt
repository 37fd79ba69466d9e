/*
 * Serves as one callback object for three unrelated interfaces: a listener event, an activity
 * result and a requirements change. Target holds whatever object the active path needs. Each
 * callback casts target to the type that path expects, so an instance built with the wrong target
 * throws ClassCastException when that callback fires.
 */
package androidx.media3.common

import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.OooO0OO_2

class PermissionResultEvent(target: Any?, kind: Int) : ListenerSet.Event<Any?>, RequirementsWatcher.Listener, ActivityResultCallback<Any?> {

    // kind selects which listener event this instance forwards
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    override fun onActivityResult(result: Any?) {
        val invisibleFragment = target as InvisibleFragment
        val granted = result as Boolean
        invisibleFragment.OooO(OooO0OO_2(invisibleFragment, granted))
    }

    override fun invoke(listener: Any?) {
        // Kinds 0 and 1 forward to SimpleBasePlayer with a State or Tracks target. Any other
        // value, negative included, goes to DefaultAnalyticsCollector with an EventTime target.
        when (kind) {
            0 -> SimpleBasePlayer.Oooo0O0(target as SimpleBasePlayer.State, listener as Player.Listener)
            1 -> SimpleBasePlayer.Oooooo(target as Tracks, listener as Player.Listener)
            else -> DefaultAnalyticsCollector.o00oO0o(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
        }
    }

    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, notMetRequirements: Int) {
        DownloadManager.OooO0O0(target as DownloadManager, requirementsWatcher, notMetRequirements)
    }
}
