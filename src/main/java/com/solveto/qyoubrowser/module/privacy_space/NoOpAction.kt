/*
 * Shared zero-argument function that does nothing and returns Unit.
 */
package com.solveto.qyoubrowser.module.privacy_space

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
