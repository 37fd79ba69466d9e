package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** A view model of one list page: load runs loadItems and publishes the rows in items. */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {
    val items = MutableLiveData<List<T>>(emptyList())

    abstract suspend fun loadItems(): List<T>?

    fun load() {
        // A null result becomes an empty list; a failure leaves items unchanged, since no error
        // callback is set.
        execute { loadItems() }.onSuccess { items.value = it.orEmpty() }
    }

    fun reload() = load()

    fun loadData() = load()

    open fun exitEditMode() {}
}
