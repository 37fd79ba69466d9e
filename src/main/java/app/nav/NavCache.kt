/*
 * Keeps Nav rows from the LitePal database in memory, next to a list of pending Category items.
 */
package app.nav

import com.solveto.qyoubrowser.data.bean.web.Category
import com.solveto.qyoubrowser.data.bean.web.Nav
import org.litepal.LitePal

object NavCache {
    val navs = ArrayList<Nav>()
    val pendingNavs = ArrayList<Category>()

    fun reloadNavs() {
        // Clearing keeps the same list instance, so holders of navs see the reload.
        navs.clear()
        navs.addAll(LitePal.findAll(Nav::class.java))
    }
}
