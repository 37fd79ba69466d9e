package com.solveto.qyoubrowser.data.bean

import androidx.databinding.ObservableBoolean
import org.litepal.crud.LitePalSupport

/**
 * A visited page (history) or a bookmark; collectStatus marks a bookmark, isInvisible a row kept
 * out of the history list. isSelect and delete are screen state, not stored.
 */
class SearchHistory(
    var bgcolor: String? = "",
    var icon_url: String? = "",
    var time: Long = 0,
    var name: String? = null,
    var url: String? = null,
    var isInvisible: Boolean = false,
    var collectStatus: Boolean = false
) : LitePalSupport() {
    var isSelectable: Boolean = false
    /**
     * Each instance gets its own ObservableBoolean, so rows start unselected and not marked for
     * deletion.
     */
    @Transient val isSelect = ObservableBoolean(false)
    @Transient val delete = ObservableBoolean(false)
}
