/*
 * Shared zero-argument function that always returns false, typed as Any.
 */
package com.solveto.qyoubrowser.module.privacy_space

object AlwaysFalse : () -> Any {
    override fun invoke() = false
}
