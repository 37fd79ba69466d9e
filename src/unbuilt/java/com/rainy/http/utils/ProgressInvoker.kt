/*
 * Bundles a callback with one progress item into a deferred, argument-free call.
 */
package com.rainy.http.utils

class ProgressInvoker(private val progress:((DownProgress)->Unit)?,private val item:DownProgress) :
        (() -> Unit) {
    override fun invoke() {
        progress?.invoke(item)
    }
}
