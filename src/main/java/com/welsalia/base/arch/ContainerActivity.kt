/*
 * Hosts one page fragment in the window's content area, picked by class name from the FRAGMENT
 * extra and given all extras as its arguments. FULL_SCREEN and LIGHT_STATUS_BAR set the insets and
 * the status bar icons. Back goes to the page first.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/** Hosts one page fragment, named by the FRAGMENT extra; the other extras become its arguments. */
class ContainerActivity : AppCompatActivity() {
    companion object {
        const val FRAGMENT = "container_fragment"
        const val FULL_SCREEN = "container_full_screen"
        const val LIGHT_STATUS_BAR = "container_light_status_bar"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        WindowCompat.setDecorFitsSystemWindows(window, !extras.getBoolean(FULL_SCREEN))
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = extras.getBoolean(LIGHT_STATUS_BAR)
        // After recreation the fragment manager restores the page itself, so a second one is not
        // added.
        if (savedInstanceState == null) {
            // A missing FRAGMENT extra fails here with a NullPointerException.
            val page = supportFragmentManager.fragmentFactory.instantiate(classLoader, extras.getString(FRAGMENT)!!)
            page.arguments = extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A page that is not a BaseVMFragment, or that returns false, closes the activity.
                if ((page as? BaseVMFragment<*, *>)?.onBackPressed() != true) finish()
            }
        })
    }

    val page: Fragment? get() = supportFragmentManager.findFragmentById(android.R.id.content)
}
