/*
 * Acts as both a SimpleBasePlayer listener event and an activity-result callback for an
 * InvisibleFragment, with target cast to whichever type the invoked path needs.
 */
package androidx.media3.common

import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.ListenerSet

import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.OooOO0O_2

class PermissionsResultEvent(target: Any?, kind: Int) : ListenerSet.Event<Any?>, ActivityResultCallback<Any?> {

    // kind selects which listener event this instance forwards
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    override fun onActivityResult(result: Any?) {
        val invisibleFragment = target as InvisibleFragment
        @Suppress("UNCHECKED_CAST")
        val map = result as Map<String, Boolean>
        invisibleFragment.OooO(OooOO0O_2(invisibleFragment, map))
    }

    override fun invoke(listener: Any?) {
        // Only kind 0 selects Ooooo0o. Every other value, negative included, falls through to
        // Oooo0oO, and both need a SimpleBasePlayer.State target.
        when (kind) {
            0 -> SimpleBasePlayer.Ooooo0o(target as SimpleBasePlayer.State, listener as Player.Listener)
            else -> SimpleBasePlayer.Oooo0oO(target as SimpleBasePlayer.State, listener as Player.Listener)
        }
    }
}
