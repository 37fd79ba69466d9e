/*
 * deleteStatus sits outside the constructor, so equals, hashCode and copy ignore it, and a copy
 * starts unflagged.
 */
package com.solveto.qyoubrowser.data.bean

import androidx.databinding.ObservableBoolean

/** One hot-search row, kept in memory only. */
data class SearchText(
    val index: Int? = 0,
    val title: String? = "",
    val pic: String? = "",
    val hot: String? = "",
    val desc: String? = "",
    val url: String? = "",
    val mobilUrl: String? = ""
) {
    val deleteStatus = ObservableBoolean(false)
}
