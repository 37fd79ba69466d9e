/*
 * Supplies a fixed list of six wallpapers, app_bg_1 through app_bg_6, in display order; this
 * loadItems override does no I/O, so each reload returns the same list.
 */
package com.solveto.qyoubrowser.module.mine.wallpaper_list

import android.app.Application
import com.solveto.qyoubrowser.data.bean.Wallpaper
import com.solveto.qyoubrowser.module.base.MYBaseListViewModel

class WallpaperListViewModel(app: Application): MYBaseListViewModel<Wallpaper>(app) {


    override suspend fun loadItems(): MutableList<Wallpaper> {
        return mutableListOf(
            Wallpaper("app_bg_1"),
            Wallpaper("app_bg_2"),
            Wallpaper("app_bg_3"),
            Wallpaper("app_bg_4"),
            Wallpaper("app_bg_5"),
            Wallpaper("app_bg_6"),
        )
    }
}
