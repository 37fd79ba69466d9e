/*
 * Each string of R.array.mine_privacy_items becomes a text row under a heading, placed in a scroll
 * view so a long list can scroll.
 */
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.solveto.qyoubrowser.R
import com.welsalia.base.arch.BaseFragment

/** The privacy list page: what the app keeps on the device, one row each (R.array.mine_privacy_items). */
class PrivacyListFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // This is 16 dp in pixels, and each row gets half of it above and below.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = "隐私清单"; textSize = 18f })
            // Rows follow the resource's order, and an empty array leaves only the heading.
            resources.getStringArray(R.array.mine_privacy_items).forEach { item ->
                addView(TextView(context).apply { text = item; textSize = 15f; setPadding(0, padding / 2, 0, padding / 2) })
            }
        }
        // A ScrollView holds a single child, so every row lives in the one LinearLayout.
        return ScrollView(context).apply { addView(list) }
    }
}
