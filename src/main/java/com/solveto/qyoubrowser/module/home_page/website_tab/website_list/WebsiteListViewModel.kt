/*
 * Supplies the website list for one category by filtering the in-memory navigation cache, and
 * provides the bg_color binding that item layouts use to colour icon backgrounds.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab.website_list

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.BindingAdapter
import app.nav.NavCache
import app.network.BrowserNavApi
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.module.base.MYBaseListViewModel

class WebsiteListViewModel(app: Application, bundle: Bundle, private val webApi: BrowserNavApi) :
    MYBaseListViewModel<Nav>(app) {

    /**
     * Read from the fragment arguments under "position"; Bundle.getInt gives 0 when the key is
     * absent.
     */
    private val categoryId = bundle.getInt("position")

    companion object {
        /**
         * 图标背景色适配
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["bg_color"])
        fun View.setBgColor(res: String) {
            // An empty string falls back to the default drawable; anything else goes to
            // Color.parseColor, which throws on text it cannot parse.
            if (res != "") {
                when (val color: Any = res) {
                    is String -> setBackgroundColor(Color.parseColor(color))
                    is Int -> setBackgroundColor(color)
                }
            } else {
                setBackgroundResource(R.drawable.bg_quick_search_item)
            }
        }
    }

    /**
     * Returns an empty list, never null, when no cached nav has this category.
     */
    override suspend fun loadItems(): List<Nav>? {

        return NavCache.navs.filter { it.category_id == categoryId }
    }
}
