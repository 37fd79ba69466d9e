package com.solveto.qyoubrowser.data.bean.hot

/** The hot-search answer; code 1 means success. */
class HotData(val code: Int, val data: List<HotItem>?)

/**
 * Every field is nullable, so readers must cope with any of them being absent from the answer.
 */
class HotItem(
    val index: Int?,
    val title: String?,
    val pic: String?,
    val hot: String?,
    val desc: String?,
    val url: String?,
    val mobilUrl: String?
)
