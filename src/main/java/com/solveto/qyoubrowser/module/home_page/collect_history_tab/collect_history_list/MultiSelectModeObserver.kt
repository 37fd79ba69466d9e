/*
 * Adapts a lambda into a LiveData Observer, passing each changed value straight to it.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list

import androidx.lifecycle.Observer

class MultiSelectModeObserver<T>(private val function: (t: T) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
