package com.solveto.qyoubrowser.data.bean.web

import org.litepal.crud.LitePalSupport

/** A catalogue category; the server's id is kept in categoryId, since id is the row's own. */
class Category(var id: Int = 0, var name: String? = null) : LitePalSupport() {
    /**
     * This stays null until it is set; a Category built from the constructor alone has none.
     */
    var categoryId: Int? = null
}
