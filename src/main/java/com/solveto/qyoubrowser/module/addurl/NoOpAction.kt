package com.solveto.qyoubrowser.module.addurl

/**
 * Shared do-nothing callback, used where an API demands a completion action but the caller has
 * nothing to run afterwards.
 */
object NoOpAction : () -> Unit {
    /**
     * The object is stateless, so one shared instance serves every caller.
     */
    override fun invoke() {
        // Nothing to do.
    }
}
