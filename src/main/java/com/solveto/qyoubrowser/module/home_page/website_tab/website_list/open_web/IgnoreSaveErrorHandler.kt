package com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web

import java.util.Objects
import kotlinx.coroutines.CoroutineScope

/**
 * Error callback for work started by OpenWebFragment; the fragment is held only so its tag can be
 * read.
 */
class IgnoreSaveErrorHandler(
    private val fragment: OpenWebFragment
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * The throwable is not rethrown, so a failure stops here and the caller sees normal
     * completion.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // The tag and the error text are read but not logged anywhere
        val logTag = fragment.tag
        Objects.toString(e)
    }
}
