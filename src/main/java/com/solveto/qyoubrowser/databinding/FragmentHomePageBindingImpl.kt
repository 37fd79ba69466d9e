/*
 * Binds the home page layout to a HomePageViewModel and a HomePageActivity. The view model's five
 * LiveData fields drive a window count label, the search box text, a wallpaper image and three
 * visibility toggles. Six clickable views route through ClickListenerWrapper into
 * _internalCallbackOnClick. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * under the instance lock and request a rebind, and executeBindings later takes and clears those
 * bits and updates just the views whose bits are set. Listener wiring runs only on the
 * full-invalidate bit, and clicks read the page at click time, so they do nothing until setPage
 * has supplied one.
 */
package com.solveto.qyoubrowser.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import binding.BindingAdapters
import callback.ClickListenerWrapper
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.AsyncResult
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.adapter.setClickScaleEffect
import com.solveto.qyoubrowser.module.home_page.MoreDialogConfigurer
import com.solveto.qyoubrowser.module.home_page.HomePageActivity
import com.solveto.qyoubrowser.module.home_page.HomePageErrorLogger
import com.solveto.qyoubrowser.module.home_page.HomePageViewModel
import com.solveto.qyoubrowser.module.home_page.NavDialogConfigurer
import com.solveto.qyoubrowser.module.home_page.saveBitmapCoroutine
import com.solveto.qyoubrowser.module.home_page.SaveHomeWindowThumbnail
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListFragment
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogBuilder
import java.util.Date

open class FragmentHomePageBindingImpl
/**
 * The 5 passed to the base class matches the five LiveData registration slots (0 to 4) used by
 * updateLiveDataRegistration and onFieldChange; the other arguments are the id-bearing views
 * picked out of the mapped bindings array by index.
 */
private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentHomePageBinding(bindingComponent, root, 5, bindings[3] as QMUIRoundLinearLayout?, bindings[24] as RecyclerView?, bindings[17] as TextView?, bindings[1] as FrameLayout?, bindings[23] as ImageView?, bindings[20] as RecyclerView?, bindings[15] as EditText?, bindings[21] as IQMUITabSegment?, bindings[18] as IQMUITabSegment?, bindings[22] as QMUIViewPager?, bindings[19] as QMUIViewPager?), ClickListenerWrapper.InternalClickListener {
    // Bit layout: 0x1 windowCount, 0x2 searchText, 0x4 wallpaperName, 0x8 siteSearchShown, 0x10
    // isVisible, 0x20 page, 0x40 viewModel, 0x80 full rebind; init replaces the starting -1 with
    // 0x80 through invalidateAll.
    private var mDirtyFlags = -1L
    // Views without an id that the layout still binds, held by their index in the mapped bindings
    // array.
    private val mboundView0: FrameLayout
    private val mboundView10: ImageView
    private val mboundView11: FrameLayout
    private val mboundView12: LinearLayout
    private val mboundView13: ImageView
    private val mboundView14: ImageView
    private val mboundView16: FrameLayout
    private val mboundView2: ImageView
    private val mboundView4: ImageView
    private val mboundView5: ImageView
    private val mboundView6: ImageView
    private val mboundView7: FrameLayout
    private val mboundView8: ImageView
    private val mboundView9: TextView

    // Each callback wraps this binding with a fixed source id (1 to 6) that
    // _internalCallbackOnClick switches on, so one method serves every click.
    private val mCallback23: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback24: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback22: View.OnClickListener?
    private val searchEditTextandroidTextAttrChanged = object : InverseBindingListener {
        // This listener does nothing while no view model or no searchText LiveData is
        // present, so edits made in that state are not stored.
        override fun onChange() {
            val searchText: String = TextViewBindingAdapter.getTextString(searchEditText)
            val viewModel: HomePageViewModel? = this@FragmentHomePageBindingImpl.mViewModel
            if (viewModel != null) {
                val viewModelSearchText: MutableLiveData<String>? = viewModel.searchText
                if (viewModelSearchText != null) {
                    viewModelSearchText.value = searchText
                }
            }
        }
    }

    // Maps the layout into 25 slots (indices 0 to 24): tagged views fill the low indices and
    // sViewsWithIds places the id-only views at 17 to 24.
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds)) {}

    init {
        // Clearing each view's tag removes the marker mapBindings used to find it, so the tag is
        // free once the view is bound.
        button.setTag(null)
        flAll.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as ImageView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as FrameLayout
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as LinearLayout
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as ImageView
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as ImageView
        mboundView14.setTag(null)
        mboundView16 = bindings[16] as FrameLayout
        mboundView16.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as FrameLayout
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as ImageView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        searchEditText.setTag(null)
        // Ties this binding to the root view so the root can later be resolved back to it.
        setRootTag(root)
        mCallback23 = ClickListenerWrapper(this, 5)
        mCallback19 = ClickListenerWrapper(this, 1)
        mCallback24 = ClickListenerWrapper(this, 6)
        mCallback21 = ClickListenerWrapper(this, 3)
        mCallback20 = ClickListenerWrapper(this, 2)
        mCallback22 = ClickListenerWrapper(this, 4)
        // Sets only the full-rebind bit, which every mask in executeBindings includes, so the
        // first pass reads every field and wires all listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Overwrites rather than ORs because 0x80 already covers every other bit's work.
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Returns false for any variable id other than page or viewModel, telling the caller the
    // variable does not belong to this layout.
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as HomePageActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as HomePageViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(@Nullable page: HomePageActivity?) {
        mPage = page
        
        synchronized(this) {
            // Bit 0x20 is in none of the masks in executeBindings, so a new page changes no view;
            // it is only read when a click arrives.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(@Nullable viewModel: HomePageViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x40 is in every field mask, so swapping the view model rereads all five
            // LiveData fields and moves their registrations to the new instances.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    // localFieldId is the slot given to updateLiveDataRegistration; for example, a change in
    // searchText arrives as slot 1 and sets bit 0x2. Unknown slots return false, meaning no rebind
    // is needed.
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelWindowCount(observable as MutableLiveData<Int>?, fieldId)
            1 -> return onChangeViewModelSearchText(observable as MutableLiveData<String>?, fieldId)
            2 -> return onChangeViewModelWallpaperName(observable as MutableLiveData<String>?, fieldId)
            3 -> return onChangeViewModelSiteSearchShown(observable as MutableLiveData<Boolean>?, fieldId)
            4 -> return onChangeViewModelIsVisible(observable as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelWindowCount(viewModelWindowCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) counts; any other field id is ignored and reports
        // no change.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelSearchText(viewModelSearchText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelWallpaperName(viewModelWallpaperName: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelSiteSearchShown(viewModelSiteSearchShown: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelIsVisible(viewModelIsVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    public override fun executeBindings() {
        var wallpaperNameValue: String? = null
        var windowCountText: String? = null
        var searchTextValue: String? = null
        var isVisibleValue = false
        var siteSearchShownValue = false
        var notVisibleValue = false
        // Takes and clears the flags in one locked step; a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags: Long = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: HomePageViewModel? = mViewModel
        // 0xdf is every bit except the page bit, so a pass caused only by setPage skips all
        // LiveData reads.
        if (dirtyFlags and 0xdfL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                // read viewModel.windowCount
                val viewModelWindowCount = if (viewModel != null) viewModel.windowCount else null
                // Re-registers slot 0 on every read, so a new view model's LiveData is observed
                // and the old one is dropped; a null source clears the slot.
                updateLiveDataRegistration(0, viewModelWindowCount)
                // String concatenation turns the value into text: a count of 3 gives "3", while a
                // missing view model or null value gives "null".
                windowCountText = "" + viewModelWindowCount?.value
            }
            if (dirtyFlags and 0xc2L != 0L) {
                // read viewModel.searchText
                val viewModelSearchText = if (viewModel != null) viewModel.searchText else null
                updateLiveDataRegistration(1, viewModelSearchText)
                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    searchTextValue = viewModelSearchText.value
                }
            }
            if (dirtyFlags and 0xc4L != 0L) {
                // read viewModel.wallpaperName
                val viewModelWallpaperName = if (viewModel != null) viewModel.wallpaperName else null
                updateLiveDataRegistration(2, viewModelWallpaperName)
                if (viewModelWallpaperName != null) {
                    // read viewModel.wallpaperName.getValue()
                    wallpaperNameValue = viewModelWallpaperName.value
                }
            }
            if (dirtyFlags and 0xc8L != 0L) {
                // read viewModel.siteSearchShown
                val viewModelSiteSearchShown = if (viewModel != null) viewModel.siteSearchShown else null
                updateLiveDataRegistration(3, viewModelSiteSearchShown)
                // safeUnbox maps a null value or a missing view model to false, so the dialog
                // frame is hidden until siteSearchShown is set.
                siteSearchShownValue = ViewDataBinding.safeUnbox(viewModelSiteSearchShown?.value)
            }
            if (dirtyFlags and 0xd0L != 0L) {
                // read viewModel.isVisible
                val viewModelIsVisible = if (viewModel != null) viewModel.isVisible else null
                updateLiveDataRegistration(4, viewModelIsVisible)
                isVisibleValue = ViewDataBinding.safeUnbox(viewModelIsVisible?.value)
                // The full-window area and the alternate frame are driven by opposite values of
                // isVisible, so exactly one of them is visible. A null isVisible unboxes to
                // false, which shows flAll.
                notVisibleValue = ViewDataBinding.safeUnbox(!isVisibleValue)
            }
        }
        // Runs only on the full-rebind bit, so click listeners, scale effects, the 8.0f corner
        // radius and the text watcher are attached once per invalidateAll, not on every data
        // change.
        if (dirtyFlags and 0x80L != 0L) {
            BindingAdapters.setClickListener(button, mCallback20)
            BindingAdapters.setClickListener(flAll, mCallback19)
            setClickScaleEffect(mboundView10)
            // 8.0f is the corner radius passed to bindRadius for this container.
            BindingAdapters.bindRadius(mboundView12, 8.0f)
            setClickScaleEffect(mboundView13)
            BindingAdapters.setClickListener(mboundView13, mCallback23)
            setClickScaleEffect(mboundView14)
            BindingAdapters.setClickListener(mboundView14, mCallback24)
            setClickScaleEffect(mboundView4)
            setClickScaleEffect(mboundView5)
            setClickScaleEffect(mboundView6)
            BindingAdapters.setClickListener(mboundView6, mCallback21)
            BindingAdapters.setClickListener(mboundView7, mCallback22)
            setClickScaleEffect(mboundView8)
            // The inverse listener writes edits back into searchText. That change then
            // sets bit 0x2 and pushes the same text back through setText.
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, searchEditTextandroidTextAttrChanged)
        }
        // 0xd0 is the isVisible bit plus the view model and full-rebind bits, so the two frames
        // are re-toggled together whenever any of those change.
        if (dirtyFlags and 0xd0L != 0L) {
            BindingAdapters.bindVisible(flAll, notVisibleValue)
            BindingAdapters.bindVisible(mboundView16, isVisibleValue)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            BindingAdapters.bindVisible(mboundView11, siteSearchShownValue)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            // bindDrawableByName receives the raw wallpaper name, which is null when the view
            // model or its value is missing.
            BindingAdapters.bindDrawableByName(mboundView2, wallpaperNameValue)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(mboundView9, windowCountText)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            // Applied after the text watcher is attached in the same pass, so the first text
            // pushed in also reaches the inverse listener.
            TextViewBindingAdapter.setText(searchEditText, searchTextValue)
        }
    }

    // Every branch needs a non-null page; with none set, each click is dropped silently.
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val page: HomePageActivity? = mPage
        when (sourceId) {
            5 -> {
                if (page != null) {
                    // Source id 5 comes from mboundView13.
                    DialogBuilder.create(MoreDialogConfigurer(page)).show(page)
                }
            }
            1 -> {
                if (page != null) {
                    // Source id 1 comes from the flAll container.
                    page.resetDeleteStatus()
                }
            }
            6 -> {
                if (page != null) {
                    // Source id 6 comes from mboundView14 and writes false, which sets bit 0x8
                    // through the registered LiveData and hides mboundView11 on the next pass.
                    page.viewModel.siteSearchShown.setValue(false)
                }
            }
            3 -> {
                if (page != null) {
                    // Source id 3 comes from mboundView6.
                    DialogBuilder.create(NavDialogConfigurer(page)).show(page)
                }
            }
            2 -> {
                if (page != null) {
                    // Source id 2 comes from the button, and delete status is reset before the
                    // search history screen is started.
                    page.resetDeleteStatus()
                    ActivityIntentBuilder.startActivity(ActivityIntentBuilder(page), SearchHistoryListFragment::class.java)
                }
            }
            4 -> {
                if (page != null) {
                    // capture the window area into a bitmap and save it under a timestamped file name
                    val container: View = page.mViewBinding.flAll
                    // The drawing cache must be enabled and built before drawingCache can be read,
                    // and the bitmap is created before destroyDrawingCache releases that cache.
                    container.isDrawingCacheEnabled = true
                    container.buildDrawingCache()
                    val bitmap: Bitmap = Bitmap.createBitmap(container.drawingCache)
                    container.destroyDrawingCache()
                    container.isDrawingCacheEnabled = false
                    // The file name is the current time in milliseconds since the epoch followed
                    // by .jpg, so captures taken in different milliseconds get different names.
                    val fileName = Date().time.toString() + ".jpg"
                    // The save runs through the page's view model; success hands the same file
                    // name and bitmap to SaveHomeWindowThumbnail, and failure passes the error to
                    // HomePageErrorLogger.
                    val asyncResult = BaseViewModel.execute(page.viewModel) { saveBitmapCoroutine(page, bitmap, fileName) }
                    AsyncResult.onSuccess(asyncResult) { SaveHomeWindowThumbnail(page, fileName, bitmap)() }
                    AsyncResult.onError(asyncResult) { HomePageErrorLogger(page)(it) }
                }
            }
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to binding indices for views found by id rather than by tag; these indices
         * match the casts passed to the base class.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tab_nav_segment, 17)
            sViewsWithIds.put(R.id.view_pager_nav_view, 18)
            sViewsWithIds.put(R.id.viewpager_nav_dialog, 19)
            sViewsWithIds.put(R.id.view_pager_search, 20)
            sViewsWithIds.put(R.id.view_pager_home_window, 21)
            sViewsWithIds.put(R.id.viewpager_search_dialog, 22)
            sViewsWithIds.put(R.id.fab, 23)
            sViewsWithIds.put(R.id.btn_delete_all, 24)
        }
    }
}
