/*
 * Loads every stored Window row through LitePal for the window list and returns the rows sorted
 * with WindowComparator.
 */
package com.solveto.qyoubrowser.module.home_page.window_list

import android.app.Application
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.module.base.MYBaseListViewModel
import org.litepal.LitePal

class WindowListViewModel (app: Application) : MYBaseListViewModel<Window>(app) {

    override suspend fun loadItems(): List<Window> {
        return LitePal.findAll(Window::class.java).sortedWith(WindowComparator())
    }

}
