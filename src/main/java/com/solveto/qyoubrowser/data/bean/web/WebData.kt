package com.solveto.qyoubrowser.data.bean.web

/** The catalogue answer: {"data": {"version", "nav", "category"}}. */
class WebData(val data: NavData)

/**
 * The empty-list defaults apply only when this constructor actually runs.
 */
class NavData(val version: String?, val nav: List<Nav> = emptyList(), val category: List<Category> = emptyList())
