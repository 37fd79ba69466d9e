package com.solveto.qyoubrowser.data.bean

import androidx.databinding.ObservableBoolean
import org.litepal.crud.LitePalSupport

/** A video copied into the privacy space: where it came from and where the copy lives. */
class PrivacyVideo(
    var time: Long = 0,
    var initialPath: String? = null,
    var imgUrl: String? = null,
    var name: String? = null
) : LitePalSupport() {
    /**
     * This is selection state for the screen. Each new or reloaded object starts with both flags
     * false.
     */
    @Transient val isSelect = ObservableBoolean()
    @Transient val selectStatus = ObservableBoolean()
}
