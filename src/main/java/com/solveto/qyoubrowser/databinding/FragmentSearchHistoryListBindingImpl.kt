/*
 * Binds the search-history list screen's views to a SearchHistoryListFragment (the page) and its
 * SearchHistoryListViewModel. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates just the views whose bits are set. Four click listeners route through
 * ClickListenerWrapper to _internalCallbackOnClick by id, which calls back into the page. The
 * search field is two-way: keyword supplies its text, and the inverse listener writes each edit
 * back into keyword.
 */
package com.solveto.qyoubrowser.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.BindingAdapters
import callback.ClickListenerWrapper
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.adapter.setClickScaleEffect
import com.solveto.qyoubrowser.data.adapter.showConfirmDialog
import com.solveto.qyoubrowser.module.home_page.search_history_list.DeleteUncollectedHistoryAction
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListFragment
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListViewModel

/**
 * Views come from internalBindings by index: 5 and 7 to 9 go to the superclass, and 0 to 4 and 6
 * are kept here. The 4 passed on is the number of LiveData slots this binding observes, and
 * onFieldChange handles slots 0 to 3.
 */
class FragmentSearchHistoryListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    internalBindings: Array<Any?>
) : FragmentSearchHistoryListBinding(
    bindingComponent,
    root,
    4,
    internalBindings[7] as FrameLayout,
    internalBindings[9] as RecyclerView,
    internalBindings[8] as SwipeRefreshLayout,
    internalBindings[5] as EditText
), ClickListenerWrapper.InternalClickListener {
    /**
     * Two-way binding for the search box: each edit is copied into viewModel.keyword, and is
     * dropped when the view model or its LiveData is null.
     */
    private val searchEditTextandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val text = TextViewBindingAdapter.getTextString(this@FragmentSearchHistoryListBindingImpl.searchEditText)
                val viewModel = this@FragmentSearchHistoryListBindingImpl.mViewModel
                if (viewModel != null) {
                    val data = viewModel.keyword
                    if (data != null) {
                        data.value = text
                    }
                }
            }
        }

    /**
     * Starts with every bit set, but invalidateAll in init replaces this with 64 before any
     * binding pass runs.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout

    private val mboundView1: LinearLayout

    private val mboundView2: ImageView

    private val mboundView3: TextView

    private val mboundView4: LinearLayout

    private val mboundView6: TextView

    /**
     * Pairs of callback and id: 28 is id 1 on mboundView2, 29 is id 2 on mboundView3, 30 is id 3
     * on mboundView4, and 31 is id 4 on mboundView6.
     */
    private val mCallback29: View.OnClickListener

    private val mCallback30: View.OnClickListener

    private val mCallback28: View.OnClickListener

    private val mCallback31: View.OnClickListener

    init {
        mboundView0 = internalBindings[0] as FrameLayout
        // Clears the tag each view carried for mapBindings, once the view is held in its field.
        mboundView0.setTag(null)
        mboundView1 = internalBindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = internalBindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = internalBindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = internalBindings[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView6 = internalBindings[6] as TextView
        mboundView6.setTag(null)
        searchEditText.setTag(null)
        setRootTag(root)
        mCallback29 = ClickListenerWrapper(this, 2)
        mCallback30 = ClickListenerWrapper(this, 3)
        mCallback28 = ClickListenerWrapper(this, 1)
        mCallback31 = ClickListenerWrapper(this, 4)
        // Sets only the full-rebind bit, so the first pass also attaches the click listeners and
        // the text watcher.
        invalidateAll()
    }

    /**
     * mapBindings walks root into an array of 10 views: tagged views go to slots 0 to 6, and the
     * ids in sViewsWithIds go to slots 7 to 9.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Each branch returns only when a page is set; with mPage null, nothing happens for any id.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val fragment = mPage
                if (fragment != null) {
                    // items must hold a list at this point, because a null value throws. An empty
                    // list leaves delete mode off.
                    if (fragment.viewModel.items.value!!.size == 0) {
                        return
                    }
                    // Setting deleteMode fires slot 0, which sets bit 1, so the next pass hides
                    // mboundView2 and shows mboundView3.
                    fragment.viewModel.deleteMode.value = true
                    val items =
                        fragment.viewModel.items.value!!
                    // Every item is flagged for deletion.
                    for (history in items) {
                        history.delete.set(true)
                    }
                    return
                }
            }

            2 -> {
                val fragment = mPage
                if (fragment != null) {
                    // Clear-all first asks for confirmation, giving the dialog a title, a message
                    // and an action object built from the fragment.
                    showConfirmDialog(
                        fragment.requireActivity(),
                        "确定清空所有搜索记录吗？",
                        "清空后，记录无法恢复",
                        DeleteUncollectedHistoryAction(fragment)
                    )
                    return
                }
            }

            3 -> {
                val fragment = mPage
                if (fragment != null) {
                    // Id 3, from mboundView4, closes the page.
                    fragment.close()
                    return
                }
            }

            4 -> {
                val fragment = mPage
                if (fragment != null) {
                    // Id 4, from mboundView6, starts the search.
                    fragment.performSearch()
                    return
                }
            }
        }
    }

    // Dirty bits: 1 deleteMode, 2 keyword, 4 homeAdPending value, 8 homeAdPending,
    // 16 page, 32 viewModel, 64 full rebind
    override fun executeBindings() {
        // Flags are taken and zeroed under the lock, so bits set during this pass stay for the
        // next one.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelDeleteModeValue = false
        var notDeleteMode = false
        var keyword: String? = null
        var textColor: String? = null
        var notHomeAdPending = false
        // Masks cover the dirty bits above: 111 is every bit except page (16), since page changes
        // alone need no LiveData read; 97 = 64|32|1 for deleteMode, 98 = 64|32|2 for
        // keyword, 108 = 64|32|8|4 for the homeAdPending pair.
        if ((dirtyFlags and 111L) != 0L) {
            if ((dirtyFlags and 97L) != 0L) {
                val viewModelDeleteMode = viewModel?.deleteMode
                updateLiveDataRegistration(0, viewModelDeleteMode)
                // safeUnbox turns a missing LiveData or null value into false, so delete mode and
                // homeAdPending read as off until a value exists.
                viewModelDeleteModeValue = ViewDataBinding.safeUnbox(viewModelDeleteMode?.value)
                // The inverse drives mboundView2, so it is shown exactly when mboundView3 is
                // hidden.
                notDeleteMode = ViewDataBinding.safeUnbox(!viewModelDeleteModeValue)
            }
            if ((dirtyFlags and 98L) != 0L) {
                val viewModelKeyword = viewModel?.keyword
                updateLiveDataRegistration(1, viewModelKeyword)
                keyword = viewModelKeyword?.value
                // Only an empty string counts as empty here; a null keyword value gets the
                // darker colour.
                val isSearchTermEmpty = keyword == ""
                // Bit 256 marks an empty keyword and bit 128 a non-empty one. For example, the
                // keyword "abc" sets 128 and gives #3D3D3D.
                dirtyFlags = if (isSearchTermEmpty) dirtyFlags or 256L else dirtyFlags or 128L
                textColor = if (isSearchTermEmpty) "#999999" else "#3D3D3D"
            }
            // homeAdPending is LiveData holding LiveData, so both layers are registered: slot 3
            // watches the outer holder and slot 2 the inner one it currently holds; a new inner
            // value swaps the slot 2 registration to it.
            if ((dirtyFlags and 108L) != 0L) {
                val viewModelHomeAdPending = viewModel?.homeAdPending
                updateLiveDataRegistration(3, viewModelHomeAdPending)
                val viewModelHomeAdPendingValue = viewModelHomeAdPending?.value
                updateLiveDataRegistration(2, viewModelHomeAdPendingValue)
                // A null inner holder or null value unboxes to false, so notHomeAdPending is true
                // and mboundView1 shows. Only a held true hides it.
                notHomeAdPending = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelHomeAdPendingValue?.value))
            }
        }
        // Runs when either homeAdPending layer, the view model or a full rebind is marked.
        if ((dirtyFlags and 108L) != 0L) {
            BindingAdapters.bindShow(this.mboundView1, notHomeAdPending)
        }
        if ((dirtyFlags and 97L) != 0L) {
            // Delete mode true gives mboundView2 hidden and mboundView3 shown, and false gives the
            // reverse.
            BindingAdapters.bindShow(this.mboundView2, notDeleteMode)
            BindingAdapters.bindShow(this.mboundView3, viewModelDeleteModeValue)
        }
        // The listeners never change, so they are attached only on the full-rebind bit.
        if ((dirtyFlags and 64L) != 0L) {
            BindingAdapters.setClickListener(this.mboundView2, this.mCallback28)
            setClickScaleEffect(this.mboundView3)
            BindingAdapters.setClickListener(this.mboundView3, this.mCallback29)
            BindingAdapters.setClickListener(this.mboundView4, this.mCallback30)
            setClickScaleEffect(this.mboundView6)
            BindingAdapters.setClickListener(this.mboundView6, this.mCallback31)
            // The inverse listener pushes typed text back into keyword; the write then
            // re-marks bit 2 and setText below puts the same text back into the field.
            TextViewBindingAdapter.setTextWatcher(
                this.searchEditText,
                null,
                null,
                null,
                this.searchEditTextandroidTextAttrChanged
            )
        }
        if ((dirtyFlags and 98L) != 0L) {
            // textColor here is set by the keyword block above, because both use mask 98.
            BindingAdapters.bindTextColor(this.mboundView6, textColor)
            TextViewBindingAdapter.setText(
                this.searchEditText,
                keyword
            )
        }
    }

    /**
     * Only a whole-value change (BR._all) marks bit 1. Returning true tells the base class to
     * schedule a rebind, and false makes it ignore the event. The three handlers below follow the
     * same rule for bits 8, 4 and 2.
     */
    private fun onChangeViewModelDeleteMode(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
            return true
        }
    }

    private fun onChangeViewModelHomeAdPending(
        data: MutableLiveData<MutableLiveData<Boolean>>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // A change to the outer holder re-reads it in the next pass, which also moves the slot
            // 2 registration to the new inner LiveData.
            mDirtyFlags = mDirtyFlags or 8
            return true
        }
    }

    private fun onChangeViewModelHomeAdPendingValue(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
            return true
        }
    }

    private fun onChangeViewModelKeyword(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
            return true
        }
    }

    /**
     * Reports work pending while any dirty bit, including 128 or 256, is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Sets the flags to 64 alone rather than OR-ing, since a full rebind covers every mask below.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is deleteMode, 1 is
        // keyword, 2 is the inner homeAdPending and 3 is the outer one.
        return when (localFieldId) {
            0 -> onChangeViewModelDeleteMode(
                observable as MutableLiveData<Boolean>?,
                fieldId
            )

            1 -> onChangeViewModelKeyword(observable as MutableLiveData<String>?, fieldId)
            2 -> onChangeViewModelHomeAdPendingValue(observable as MutableLiveData<Boolean>?, fieldId)
            3 -> onChangeViewModelHomeAdPending(
                observable as MutableLiveData<MutableLiveData<Boolean>>?,
                fieldId
            )

            else -> false
        }
    }

    /**
     * The page is read only at click time. Flags of 16 alone match none of the masks in
     * executeBindings, so no view changes.
     */
    override fun setPage(page: SearchHistoryListFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns false for any other id, so callers can tell this layout has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as SearchHistoryListFragment?)
            BR.viewModel -> setViewModel(value as SearchHistoryListViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 32 is in masks 97, 98 and 108, so a new view model re-reads and re-registers every
     * LiveData. A null view model leaves all values false or null.
     */
    override fun setViewModel(viewModel: SearchHistoryListViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * These ids fill array slots 7, 8 and 9, matching the casts passed to the superclass.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.searchEmptyBox, 7)
            sViewsWithIds.put(R.id.swipe_refresh, 8)
            sViewsWithIds.put(R.id.recyclerView, 9)
        }
    }
}
