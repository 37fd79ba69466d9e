/*
 * Binds the add-URL screen's layout to an AddUrlActivity page and an AddUrlViewModel, using a Long
 * of dirty bits to track what must be redrawn. Setters and LiveData change callbacks set bits
 * under a lock and ask for a rebind. executeBindings then takes and clears the bits and refreshes
 * only the views those bits cover. The view model's three LiveData values (windowCount, inputText,
 * siteSearchShown) are observed through slots 0–2, and the search box writes back into inputText.
 * Click listeners carry source ids 1–7, and _internalCallbackOnClick turns each id into a page
 * action.
 */
package com.solveto.qyoubrowser.databinding

import binding.BindingAdapters
import callback.ClickListenerWrapper
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.AsyncResult
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.adapter.setClickScaleEffect
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.addurl.AddUrlErrorHandler
import com.solveto.qyoubrowser.module.addurl.AddUrlViewModel
import com.solveto.qyoubrowser.module.addurl.MoreMenuDialogConfigurer
import com.solveto.qyoubrowser.module.addurl.SaveBitmapTask
import com.solveto.qyoubrowser.module.addurl.SaveHomeWindowTask
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListFragment
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.CoroutineScope
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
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
import java.util.Date

/**
 * The superclass gets 3 as its count of observed fields, which matches the three LiveData slots
 * handled in onFieldChange. Each cast picks a view by its index in the mapped bindings array.
 */
class FragmentAddUrlBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAddUrlBinding(
    bindingComponent, root, 3,
    bindings[20] as RecyclerView?, bindings[2] as QMUIRoundLinearLayout?, bindings[24] as RecyclerView?,
    bindings[18] as TextView?, bindings[1] as FrameLayout?, bindings[17] as FrameLayout?, bindings[23] as ImageView?,
    bindings[19] as RecyclerView?, bindings[8] as EditText?, bindings[21] as IQMUITabSegment?,
    bindings[22] as QMUIViewPager?
), ClickListenerWrapper.InternalClickListener {

    /**
     * mapBindings walks the root into a 25-slot array: slots 0–16 come from tagged views and slots
     * 17–24 from the sViewsWithIds table.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds))

    /**
     * Cached across rebinds, so a new page only updates the target of the existing listener
     * instead of creating a new one.
     */
    @Nullable
    private var mPageOnClickQrCodePageFragmentAndroidViewViewOnClickListener: QrCodeClickListener? = null

    // Two-way binding: pushes the edited text back into the view model
    private val searchEditTextandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Runs on each text change in searchEditText. If there is no view model, or its inputText
        // is null, the edit is not stored anywhere.
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(this@FragmentAddUrlBindingImpl.searchEditText)
            val viewModel = this@FragmentAddUrlBindingImpl.mViewModel
            if (viewModel != null) {
                val data = viewModel.inputText
                if (data != null) {
                    data.setValue(textString)
                }
            }
        }
    }

    /**
     * Bits: 0x1 windowCount, 0x2 inputText, 0x4 siteSearchShown, 0x8 page, 0x10 viewModel, 0x20
     * full rebind. The -1 start value is replaced by 32 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * The mboundViewN fields are views without ids that are reached only by their slot N in
     * bindings; the suffix is that slot number.
     */
    @NonNull
    private val mboundView0: FrameLayout
    @NonNull
    private val mboundView10: ImageView
    @NonNull
    private val mboundView11: ImageView
    @NonNull
    private val mboundView12: ImageView
    @NonNull
    private val mboundView13: FrameLayout
    @NonNull
    private val mboundView14: ImageView
    @NonNull
    private val mboundView15: TextView
    @NonNull
    private val mboundView16: ImageView
    @NonNull
    private val mboundView3: Button
    @NonNull
    private val mboundView4: FrameLayout
    @NonNull
    private val mboundView5: LinearLayout
    @NonNull
    private val mboundView6: ImageView
    @NonNull
    private val mboundView7: ImageView
    @NonNull
    private val mboundView9: TextView
    /**
     * Each callback wraps this binding with a source id (set in init) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private val mCallback37: View.OnClickListener?
    @Nullable
    private val mCallback35: View.OnClickListener?
    @Nullable
    private val mCallback33: View.OnClickListener?
    @Nullable
    private val mCallback38: View.OnClickListener?
    @Nullable
    private val mCallback36: View.OnClickListener?
    @Nullable
    private val mCallback34: View.OnClickListener?
    @Nullable
    private val mCallback32: View.OnClickListener?

    override fun executeBindings() {
        val dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val uiPage: AddUrlActivity? = mPage
        val viewModel: AddUrlViewModel? = mViewModel
        // 0x28 is page (0x8) or a full rebind (0x20).
        val pageDirtyFlags = dirtyFlags and 0x28L
        val pageOnClickListener: QrCodeClickListener?
        if (pageDirtyFlags != 0L && uiPage != null) {
            var listener = mPageOnClickQrCodePageFragmentAndroidViewViewOnClickListener
            if (listener == null) {
                listener = QrCodeClickListener()
                mPageOnClickQrCodePageFragmentAndroidViewViewOnClickListener = listener
            }
            pageOnClickListener = listener.setValue(uiPage)
        } else {
            // A null listener is only applied when the page bits are set, for example after
            // setPage(null), and it clears the old click handler.
            pageOnClickListener = null
        }
        var windowCountText: String? = null
        var inputTextValue: String? = null
        var siteSearchShownValue = false
        // 0x37 is every bit except the page bit, so this block runs for any view-model-related
        // change.
        if (dirtyFlags and 0x37L != 0L) {
            // 0x31 combines windowCount (0x1), a new view model (0x10) and a full rebind (0x20).
            if (dirtyFlags and 0x31L != 0L) {
                val viewModelWindowCount = viewModel?.windowCount
                // Points observer slot 0 at the current view model's LiveData, so later changes
                // return through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelWindowCount)
                windowCountText = "" + viewModelWindowCount?.value.toString()
            }
            // 0x32 = inputText changed (0x2), view model replaced or full rebind.
            if (dirtyFlags and 0x32L != 0L) {
                val viewModelInputText = viewModel?.inputText
                updateLiveDataRegistration(1, viewModelInputText)
                inputTextValue = viewModelInputText?.value
            }
            // 0x34 = siteSearchShown changed (0x4), view model replaced or full rebind.
            if (dirtyFlags and 0x34L != 0L) {
                val viewModelSiteSearchShown = viewModel?.siteSearchShown
                updateLiveDataRegistration(2, viewModelSiteSearchShown)
                // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                // value hides mboundView4.
                siteSearchShownValue = ViewDataBinding.safeUnbox(viewModelSiteSearchShown?.value)
            }
        }

        // Static bindings, applied only after invalidateAll()
        if (dirtyFlags and 0x20L != 0L) {
            BindingAdapters.setClickListener(button, mCallback33)
            BindingAdapters.setClickListener(flAll, mCallback32)
            setClickScaleEffect(mboundView10)
            setClickScaleEffect(mboundView11)
            setClickScaleEffect(mboundView12)
            BindingAdapters.setClickListener(mboundView12, mCallback37)
            BindingAdapters.setClickListener(mboundView13, mCallback38)
            setClickScaleEffect(mboundView14)
            setClickScaleEffect(mboundView16)
            // Corner radius values: 8 for the mboundView5 container and 100 for mboundView9.
            BindingAdapters.bindRadius(mboundView5, 8F)
            setClickScaleEffect(mboundView6)
            BindingAdapters.setClickListener(mboundView6, mCallback34)
            setClickScaleEffect(mboundView7)
            BindingAdapters.setClickListener(mboundView7, mCallback35)
            setClickScaleEffect(mboundView9)
            BindingAdapters.bindRadius(mboundView9, 100F)
            BindingAdapters.setClickListener(mboundView9, mCallback36)
            // The text watcher is attached once; after that, every edit flows back to
            // inputText through the inverse listener.
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, searchEditTextandroidTextAttrChanged)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // For example, windowCount 3 shows as "3" in mboundView15.
            TextViewBindingAdapter.setText(mboundView15, windowCountText)
        }
        if (pageDirtyFlags != 0L) {
            // mboundView3 gets the QR-code listener bound to the current page.
            BindingAdapters.setClickListener(mboundView3, pageOnClickListener)
        }
        if (dirtyFlags and 0x34L != 0L) {
            BindingAdapters.bindVisible(mboundView4, siteSearchShownValue)
        }
        if (dirtyFlags and 0x32L != 0L) {
            // This runs after the text watcher is attached, so setting the text could echo back
            // into inputText. TextViewBindingAdapter.setText skips the write when the
            // text is unchanged, which keeps this from looping.
            TextViewBindingAdapter.setText(searchEditText, inputTextValue)
        }
    }

    /**
     * Returns true from construction until the first executeBindings, because init leaves the
     * flags at 32.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replacing the flags with 32 loses nothing, because the 0x20 bit alone is part of every mask
     * tested in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 windowCount, 1
     * inputText, 2 siteSearchShown.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // An unknown slot returns false, so nothing is marked and no rebind follows.
        when (localFieldId) {
            0 -> return onChangeViewModelWindowCount(observable as MutableLiveData<Int>?, fieldId)
            1 -> return onChangeViewModelInputText(observable as MutableLiveData<String?>?, fieldId)
            2 -> return onChangeViewModelSiteSearchShown(observable as MutableLiveData<Boolean?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelWindowCount(viewModelWindowCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Any fieldId other than BR._all returns false and leaves the flags untouched.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Only 0x1 is set, so the next pass re-reads windowCount and rewrites only
            // mboundView15's text.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
    }

    private fun onChangeViewModelInputText(viewModelInputText: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // 0x2 makes the next pass re-read inputText and push it into searchEditText.
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    private fun onChangeViewModelSiteSearchShown(viewModelSiteSearchShown: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // 0x4 makes the next pass recompute the visibility of mboundView4.
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
    }

    /**
     * Setting 0x8 drives only the QR-code listener path (mask 0x28) in executeBindings. The click
     * callbacks read mPage directly when clicked.
     */
    override fun setPage(@Nullable page: AddUrlActivity?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns false for any variable id other than page or viewModel, so the caller can tell the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as AddUrlActivity?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as AddUrlViewModel?)
        }
        return true
    }

    /**
     * The 0x10 bit is in masks 0x31, 0x32 and 0x34, so all three LiveData values are read again
     * and re-registered against the new model.
     */
    override fun setViewModel(@Nullable viewModel: AddUrlViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Each case reads mPage at click time, so a click arrives with no page set does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        when (sourceId) {
            // Source 1 is flAll (mCallback32).
            1 -> {
                val uiPage = mPage
                if (uiPage != null) {
                    uiPage.clearDeleteStatus()
                }
            }
            // Source 2 is button: it clears the delete status first, then opens
            // SearchHistoryListFragment through ActivityIntentBuilder.
            2 -> {
                val uiPage = mPage
                if (uiPage != null) {
                    uiPage.clearDeleteStatus()
                    ActivityIntentBuilder.startActivity(ActivityIntentBuilder(uiPage), SearchHistoryListFragment::class.java)
                }
            }
            // Source 3 is mboundView6. Source 5 (mboundView9) runs the same showAddNavDialog
            // action.
            3 -> {
                val uiPage = mPage
                if (uiPage != null) {
                    uiPage.showAddNavDialog()
                }
            }
            // Source 4 is mboundView7.
            4 -> {
                val uiPage = mPage
                if (uiPage != null) {
                    // Setting siteSearchShown to false hides mboundView4 through the 0x34 binding.
                    uiPage.viewModel.siteSearchShown.setValue(false)
                }
            }
            5 -> {
                val uiPage = mPage
                if (uiPage != null) {
                    uiPage.showAddNavDialog()
                }
            }
            // Source 6 is mboundView12, which shows the more-menu dialog built from
            // MoreMenuDialogConfigurer.
            6 -> {
                val uiPage = mPage
                if (uiPage != null) {
                    DialogBuilder.create(MoreMenuDialogConfigurer(uiPage)).show(uiPage)
                }
            }
            // Source 7 is mboundView13.
            7 -> {
                val uiPage = mPage
                if (uiPage != null) {
                    // Snapshot the page container and save it as a new window
                    val model = uiPage.viewModel
                    val container: View = uiPage.mViewBinding.flAll
                    // The drawing cache must be enabled and built before drawingCache is read;
                    // createBitmap then makes the bitmap that both tasks receive.
                    container.isDrawingCacheEnabled = true
                    container.buildDrawingCache()
                    val bitmap: Bitmap = Bitmap.createBitmap(container.drawingCache)
                    // The name is the current epoch milliseconds, for example 1234 gives
                    // "1234.jpg"; both tasks get the same name, which ties the saved image to the
                    // window record.
                    val imgName = "${Date().time}.jpg"
                    // SaveBitmapTask runs through the view model's execute. On success
                    // SaveHomeWindowTask stores the window with the same bitmap and name, and on
                    // failure AddUrlErrorHandler receives the error.
                    val asyncResult = BaseViewModel.execute(model) { SaveBitmapTask(bitmap, uiPage, imgName)() }
                    AsyncResult.onSuccess(asyncResult) { SaveHomeWindowTask(bitmap, uiPage, imgName)() }
                    AsyncResult.onError(asyncResult) { AddUrlErrorHandler(uiPage)(this, it) }
                }
            }
        }
    }

    /**
     * Holds the page and forwards each click to onClickQrCodePageFragment, then reports the click
     * to SensorsData tracking.
     */
    class QrCodeClickListener : View.OnClickListener {
        private var value: AddUrlActivity? = null
        /**
         * Returning null for a null page lets the caller bind no listener instead of one with no
         * target.
         */
        fun setValue(value: AddUrlActivity?): QrCodeClickListener? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.onClickQrCodePageFragment(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.search_history_rv, 17)
            sViewsWithIds.put(R.id.tab, 18)
            sViewsWithIds.put(R.id.ll_hot_search, 19)
            sViewsWithIds.put(R.id.home_page_menu, 20)
            sViewsWithIds.put(R.id.tab_seg, 21)
            sViewsWithIds.put(R.id.home_page_viewpager, 22)
            sViewsWithIds.put(R.id.view_line, 23)
            sViewsWithIds.put(R.id.window_history_rv, 24)
        }
    }

    init {
        // Clearing each view's tag removes the markers mapBindings used to find it.
        button.setTag(null)
        flAll.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as ImageView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as ImageView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as ImageView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as FrameLayout
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as ImageView
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as ImageView
        mboundView16.setTag(null)
        mboundView3 = bindings[3] as Button
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as FrameLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as ImageView
        mboundView7.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        searchEditText.setTag(null)
        // setRootTag ties the root view to this binding, so the binding can be found from the view
        // later.
        setRootTag(root)
        // Source ids here must match the cases in _internalCallbackOnClick; for example,
        // mCallback37 on mboundView12 is id 6, the more-menu dialog.
        mCallback37 = ClickListenerWrapper(this, 6)
        mCallback35 = ClickListenerWrapper(this, 4)
        mCallback33 = ClickListenerWrapper(this, 2)
        mCallback38 = ClickListenerWrapper(this, 7)
        mCallback36 = ClickListenerWrapper(this, 5)
        mCallback34 = ClickListenerWrapper(this, 3)
        mCallback32 = ClickListenerWrapper(this, 1)
        // Called last, after every field and callback is assigned, because it schedules the first
        // full bind (0x20) that attaches those callbacks.
        invalidateAll()
    }
}
