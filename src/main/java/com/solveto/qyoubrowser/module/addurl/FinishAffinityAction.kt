/*
 * Zero-argument function that finishes this activity and every activity below it that shares its
 * affinity.
 */
package com.solveto.qyoubrowser.module.addurl

/**
 * 关闭所有Activity Lambda
 */
class FinishAffinityAction(private val activity: AddUrlActivity) : () -> Unit {
    override fun invoke() {
        activity.finishAffinity()
    }
}
