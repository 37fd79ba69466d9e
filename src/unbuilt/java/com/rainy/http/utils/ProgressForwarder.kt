/*
 * Forwards progress updates to an optional callback through a shared holder, reusing one
 * DownProgress object instead of passing on each incoming item.
 */
package com.rainy.http.utils

import kotlin.jvm.internal.Ref

class ProgressForwarder(private val temProgress:Ref.ObjectRef<DownProgress?>,private val actionProgress:((DownProgress)->Unit)?) :
        ((DownProgress) -> Unit) {
    override fun invoke(item: DownProgress) {
        // With no callback, the holder is never touched and nothing is allocated.
        actionProgress?.let { action->
            if (temProgress.element == null) {
                temProgress.element = DownProgress(
                        item.percent,
                        item.current,
                        item.total
                )
            } else {
                // Later updates overwrite the held object's fields, so the callback keeps
                // receiving that one instance.
                temProgress.element!!.percent = item.percent
                temProgress.element!!.current = item.current
                temProgress.element!!.total = item.total
            }

            temProgress.element?.let(action)
        }


    }
}
