package com.welsalia.common.data.bean

/** What the feedback page sends to the maker's server. */
class FeedbackReq(val content: String)

/** The server's answer; code 1 means the feedback was kept. */
class FeedbackResp(val code: Int, val msg: String?)
