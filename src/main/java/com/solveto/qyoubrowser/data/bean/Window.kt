package com.solveto.qyoubrowser.data.bean

import org.litepal.crud.LitePalSupport

/** One browser window: its page name and url and the path of its thumbnail. */
class Window(var time: Long = 0, pageName: String? = "", pageUrl: String? = "") : LitePalSupport() {
    /**
     * pageName and pageUrl only set the initial values; name and url can change later.
     */
    var name: String? = pageName
    var url: String? = pageUrl
    var imgPath: String = ""
}
