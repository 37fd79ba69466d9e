package com.welsalia.base.arch.list.loadmore

/** How a list page loads its next page. */
enum class LoadMoreType { NONE }
