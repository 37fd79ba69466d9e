/*
 * Binds the open-web page layout to an OpenWebViewModel for display and to an OpenWebFragment for
 * click handling. Three LiveData fields of the view model are observed: search text, window count
 * and the animating flag. A change to any of them sets a bit in mDirtyFlags, and requestRebind
 * then schedules executeBindings. executeBindings reads and clears those bits and updates only the
 * views tied to them. Seven click listeners all route through ClickListenerWrapper to
 * _internalCallbackOnClick, and edits in the search box flow back into the view model through an
 * inverse binding listener.
 */
package com.solveto.qyoubrowser.databinding

import binding.BindingAdapters
import callback.ClickListenerWrapper

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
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

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.AsyncResult
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.adapter.setClickScaleEffect
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.MoreDialogConfigurer
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.SaveBitmapCoroutine
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.SaveWindowCoroutine
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.IgnoreSaveErrorHandler
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebViewModel
import com.rainy.dialog.DialogBuilder

import java.util.Date

/**
 * The 3 passed to the superclass is the number of observed fields and matches the registration ids
 * 0, 1 and 2 used in executeBindings and onFieldChange. The casts of bindings 1, 3, 13 and 14 must
 * match the view types at those indices.
 */
class FragmentOpenWebBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentOpenWebBinding(bindingComponent, root, 3, bindings[1] as FrameLayout, bindings[14] as ImageView, bindings[3] as EditText, bindings[13] as WebView), ClickListenerWrapper.InternalClickListener {
    /**
     * Each mCallbackN wraps this binding with id N, so a click on its view reaches
     * _internalCallbackOnClick with that id. Which view gets which id is set in the bit-32 block
     * of executeBindings.
     */
    private val mCallback6: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback7: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private val searchEditTextandroidTextAttrChanged : InverseBindingListener =
        object : InverseBindingListener {
            // Runs on each text change of searchEditText once executeBindings has installed it as
            // the text watcher. Nothing is written if the view model or its searchText is null.
            // The write is observed as field 0, which marks bit 1 and sets the EditText text
            // again; TextViewBindingAdapter.setText skips text that already matches, so the round
            // trip ends there.
            override fun onChange() {
                    // Writes the edited text back into viewModel.searchText
                    val searchText = TextViewBindingAdapter.getTextString(searchEditText)
                    val viewModel = mViewModel
                    if (viewModel != null) {
                        val data: MutableLiveData<String>? = viewModel.searchText
                        if (data != null) {
                            data.setValue(searchText)
                        }
                    }
            }
        }
    /**
     * Bits: 1 search text changed, 2 window count changed, 4 animating flag changed, 8 page set,
     * 16 view model set, 32 full rebind. The init block replaces this starting value with 32
     * through invalidateAll. Every read and write happens under synchronized(this).
     */
    private var mDirtyFlags = -1L
    private val mboundView0: FrameLayout
    private val mboundView10: TextView
    private val mboundView11: ImageView
    private val mboundView12: FrameLayout
    private val mboundView2: LinearLayout
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: ImageView
    private val mboundView7: ImageView
    private val mboundView8: FrameLayout
    private val mboundView9: ImageView

    /**
     * Each view is taken from its index in bindings and its tag cleared. The callbacks are created
     * before invalidateAll, whose first executeBindings pass (bit 32) installs them on their
     * views.
     */
    init {
        flAll.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView10 = bindings[10] as TextView
        mboundView10.tag = null
        mboundView11 = bindings[11] as ImageView
        mboundView11.tag = null
        mboundView12 = bindings[12] as FrameLayout
        mboundView12.tag = null
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as ImageView
        mboundView5.tag = null
        mboundView6 = bindings[6] as ImageView
        mboundView6.tag = null
        mboundView7 = bindings[7] as ImageView
        mboundView7.tag = null
        mboundView8 = bindings[8] as FrameLayout
        mboundView8.tag = null
        mboundView9 = bindings[9] as ImageView
        mboundView9.tag = null
        searchEditText.tag = null
        setRootTag(root)
        mCallback6 = ClickListenerWrapper(this, 6)
        mCallback4 = ClickListenerWrapper(this, 4)
        mCallback2 = ClickListenerWrapper(this, 2)
        mCallback7 = ClickListenerWrapper(this, 7)
        mCallback5 = ClickListenerWrapper(this, 5)
        mCallback3 = ClickListenerWrapper(this, 3)
        mCallback1 = ClickListenerWrapper(this, 1)
        invalidateAll()
    }

    /**
     * 15 is the number of bound views, indices 0 to 14 in bindings. The indices cast in the primary
     * constructor must match the layout's tags and sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(
        bindingComponent, root, 15, sIncludes, sViewsWithIds)) {
    }

    /**
     * Ids 1 to 7 come from the mCallbackN wrappers. Every branch reads mPage at click time and
     * does nothing when it is null, so clicks that arrive before setPage are ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val page = mPage
                if(page != null){
                    page.close()
                }
            }
            2 -> {
                val page = mPage
                if(page != null){
                    page.openSearch()
                }
            }
            // Back and forward act on the WebView in the page's own mViewBinding, not on a view
            // field of this class.
            3 -> {
                val page = mPage
                if(page != null){
                    page.mViewBinding.webview.goBack()
                }
            }
            4 -> {
                val page = mPage
                if(page != null){
                    page.mViewBinding.webview.goForward()
                }
            }
            5 -> {
                val page = mPage
                if(page != null){
                    DialogBuilder.create(MoreDialogConfigurer(page)).show(page)
                }
            }
            6 -> {
                val page = mPage
                if(page != null){
                    //保存窗口，计算预览图
                    val container = page.mViewBinding.flAll
                    //是否获取缓存
                    container.isDrawingCacheEnabled = true
                    //获取缓存
                    container.buildDrawingCache()
                    // The drawing cache must be enabled and built first, because drawingCache is
                    // the source the bitmap is made from.
                    val bitmap = Bitmap.createBitmap(container.drawingCache)
                    // The name is the current time in milliseconds plus ".jpg", so a time of 1000
                    // ms gives "1000.jpg".
                    val fileName = "${Date().time}.jpg"
                    // SaveWindowCoroutine runs only when SaveBitmapCoroutine succeeds, and
                    // IgnoreSaveErrorHandler runs on failure. Both receive the same bitmap and file
                    // name.
                    val asyncResult = BaseViewModel.execute(page.viewModel, SaveBitmapCoroutine(bitmap,page,fileName))
                    AsyncResult.onSuccess(
                        asyncResult, SaveWindowCoroutine(bitmap,page,fileName)
                    )
                    AsyncResult.onError(
                        asyncResult, IgnoreSaveErrorHandler(page)
                    )
                }
            }
            7 -> {
                val page = mPage
                if(page != null){
                    // The app-wide homeAdPending flag is set to true before AddUrlActivity is
                    // started.
                    MyApplication.homeAdPending.value = true
                    AddUrlActivity.Launcher.start(page)
                }
            }
        }
    }

    /**
     * Taking the bits and clearing them under the lock keeps any change marked during this pass
     * for the next one. For example, after setViewModel the bits are 16, which matches masks 49,
     * 50 and 52 but not the bit-32 block, so text, color, count and visibility are refreshed while
     * listeners are left as they are.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var windowCountText: String? = null
        var isEmpty = false
        var viewModelSearchTextValue: String? = null
        var isAnimating = false
        var textColor: String? = null
        var notAnimating = false
        // 55 is 1|2|4|16|32, so view model values are read only when one of its fields, the view
        // model itself or a full rebind is pending.
        if (dirtyFlags and 55L != 0L) {
            //search content
            if (dirtyFlags and 49L != 0L) {
                // 49 is 1|16|32. Registering under id 0 subscribes to the current LiveData and
                // drops the previous one, so after a view model swap only the new one is observed.
                val viewModelSearchText = viewModel?.searchText
                updateLiveDataRegistration(0, viewModelSearchText)
                viewModelSearchTextValue = viewModelSearchText?.getValue()
                // Null text, including the case of a null view model, counts as not empty.
                isEmpty = viewModelSearchTextValue == ""
                if (dirtyFlags and 49L != 0L) {
                    dirtyFlags = if (isEmpty) {
                        dirtyFlags or 128L
                    } else {
                        dirtyFlags or 64L
                    }
                }
                // Empty text gets the first color and any other text, null included, gets the
                // second; the color is applied to mboundView4.
                textColor = if (isEmpty) "#999999" else "#3D3D3D"
            }
            if (dirtyFlags and 50L != 0L) {
                val viewModelWindowCount = viewModel?.windowCount
                updateLiveDataRegistration(1, viewModelWindowCount)
                // A window count value of 3 becomes the text "3".
                windowCountText = "" + viewModelWindowCount?.getValue()
            }
            if (dirtyFlags and 52L != 0L) {
                val viewModelIsAnimating = viewModel?.isAnimating
                updateLiveDataRegistration(2, viewModelIsAnimating)
                // safeUnbox turns a null Boolean into false, so with no view model isAnimating is
                // false and notAnimating is true.
                isAnimating = safeUnbox(viewModelIsAnimating?.getValue())
                notAnimating = safeUnbox(!isAnimating)
            }
        }
        // flAll and mboundView12 always receive opposite flags.
        if (dirtyFlags and 52L != 0L) {
            BindingAdapters.bindVisible(flAll,notAnimating)
            BindingAdapters.bindVisible(mboundView12,isAnimating)
        }
        if (dirtyFlags and 50L != 0L) {
            TextViewBindingAdapter.setText(mboundView10,windowCountText)
        }
        // Runs only on bit 32, that is on the first pass and after invalidateAll, not when the
        // page or view model changes. Pairs of view and id: 11 with 7 (add URL), 2 with 1 (close),
        // 4 with 2 (search), 5 with 3 (back), 6 with 4 (forward), 7 with 5 (more dialog), 8 with 6
        // (save window).
        if (dirtyFlags and 32L != 0L) {
            setClickScaleEffect(mboundView11)
            BindingAdapters.setClickListener(mboundView11, mCallback7)
            BindingAdapters.setClickListener(mboundView2, mCallback1)
            setClickScaleEffect(mboundView4)
            BindingAdapters.setClickListener(mboundView4, mCallback2)
            setClickScaleEffect(mboundView5)
            BindingAdapters.setClickListener(mboundView5, mCallback3)
            setClickScaleEffect(mboundView6)
            BindingAdapters.setClickListener(mboundView6, mCallback4)
            setClickScaleEffect(mboundView7)
            BindingAdapters.setClickListener(mboundView7, mCallback5)
            BindingAdapters.setClickListener(mboundView8, mCallback6)
            setClickScaleEffect(mboundView9)
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, searchEditTextandroidTextAttrChanged)
        }
        // Uses the same mask as the block that computed textColor and viewModelSearchTextValue, so
        // both values are current here.
        if (dirtyFlags and 49L != 0L) {
            BindingAdapters.bindTextColor(mboundView4,textColor)
            TextViewBindingAdapter.setText(searchEditText,viewModelSearchTextValue)
        }
    }

    /**
     * Returns true while any bit is pending, including bit 8, which executeBindings does not act
     * on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the bits with 32, which every mask in executeBindings contains, so the next pass
     * refreshes every view and reinstalls all listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Called when a LiveData registered under localFieldId changes. The ids must match the
     * updateLiveDataRegistration calls, and a true result asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSearchText(observable as MutableLiveData<String?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelWindowCount(observable as MutableLiveData<Int?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelIsAnimating(observable as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Bit 8 appears in none of the executeBindings masks; the page is only used when a click reads
     * mPage.
     */
    override fun setPage(page: OpenWebFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns false for unknown ids so the caller can tell that the variable is not part of this
     * layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(value as OpenWebFragment?)
                return true
            }
            BR.viewModel -> {
                setViewModel(value as OpenWebViewModel?)
                return true
            }
        }
        return false
    }

    /**
     * Bit 16 refreshes every view driven by the view model and re-registers the three LiveData
     * fields against the new model.
     */
    override fun setViewModel(viewModel: OpenWebViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Only BR._all counts, which is the field id LiveData changes are reported with; bit 1 then
     * selects the search text and color blocks.
     */
    private fun onChangeViewModelSearchText(viewModelSearchText: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Bit 2 selects only the window count text in executeBindings.
     */
    private fun onChangeViewModelWindowCount(viewModelWindowCount: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Bit 4 selects only the visibility of flAll and mboundView12.
     */
    private fun onChangeViewModelIsAnimating(viewModelIsAnimating: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    /**
     * sViewsWithIds gives indices to views that have ids but no bound expressions: R.id.webview at
     * 13 and R.id.iv_home at 14, matching the casts in the primary constructor. There are no
     * included layouts.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.webview, 13)
            sViewsWithIds.put(R.id.iv_home, 14)
        }
    }
}
