/*
 * Chained calls fill the extras, flags and animation choices, and startActivity turns them into
 * one intent launched from the source. The state stays after a start, so one builder can start
 * several pages with the same extras.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.ContainerActivity
import java.io.Serializable

/**
 * Builds the intent that opens a page from an activity, a fragment or a context: an activity class
 * is started directly, a fragment class inside ContainerActivity with the extras as its arguments.
 */
class ActivityIntentBuilder(private val source: Any) {
    /**
     * Every extra lands here: an activity class receives them directly, and a fragment class gets
     * them through ContainerActivity.
     */
    private val extras = Bundle()
    var flags = 0
    private var enterAnim = false
    private var exitAnim = false

    /**
     * This is read at each start, so a Fragment source must be attached by then or requireContext
     * throws.
     */
    private val context: Context
        get() = when (source) {
            is Fragment -> source.requireContext()
            is Context -> source
            else -> throw IllegalArgumentException("cannot start a page from ${source.javaClass.name}")
        }

    fun putExtra(key: String, value: Any?) = apply {
        when (value) {
            // A null value clears a key set earlier, e.g. putExtra("id", 5) then putExtra("id",
            // null) leaves no "id".
            null -> extras.remove(key)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("extra $key of type ${value.javaClass.name}")
        }
    }

    /** Lays the page out under the status bar. */
    fun fullScreen(on: Boolean) = putExtra(ContainerActivity.FULL_SCREEN, on)

    /** Dark status bar icons on a light page. */
    fun lightStatusBar(on: Boolean) = putExtra(ContainerActivity.LIGHT_STATUS_BAR, on)

    fun withEnterAnim(on: Boolean) = apply { enterAnim = on }

    fun withExitAnim(on: Boolean) = apply { exitAnim = on }

    fun startActivity(clazz: Class<*>, options: Bundle? = null) {
        // Any Fragment subclass is opened inside ContainerActivity under its class name; any other
        // class is started as an activity itself.
        val intent = if (Fragment::class.java.isAssignableFrom(clazz)) {
            Intent(context, ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, clazz.name)
        } else {
            Intent(context, clazz)
        }
        intent.putExtras(extras).addFlags(flags)
        // A plain Context, such as the application, has no task to join, so the page needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (source !is Activity && source !is Fragment) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when (source) {
            is Fragment -> source.startActivity(intent, options)
            else -> context.startActivity(intent, options)
        }
        // With neither animation chosen, the default transition stays. Otherwise a side that is
        // off gets 0 (none), e.g. enter only gives fade_in and 0.
        if (!enterAnim && !exitAnim) return
        (source as? Activity ?: (source as? Fragment)?.activity)?.overridePendingTransition(
            if (enterAnim) android.R.anim.fade_in else 0, if (exitAnim) android.R.anim.fade_out else 0
        )
    }

    fun startFragment(clazz: Class<out Fragment>) = startActivity(clazz)

    /**
     * Because it is reified, callers write go<SomeFragment>() without passing a Class.
     */
    inline fun <reified T : Fragment> go() = startFragment(T::class.java)

    companion object {
        @JvmStatic
        fun startFragment(builder: ActivityIntentBuilder, clazz: Class<out Fragment>) = builder.startFragment(clazz)

        @JvmStatic
        fun startActivity(builder: ActivityIntentBuilder, clazz: Class<*>) = builder.startActivity(clazz)
    }
}
