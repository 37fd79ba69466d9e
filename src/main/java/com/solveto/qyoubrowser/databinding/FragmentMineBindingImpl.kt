/*
 * Binds the mine screen layout to a MineFragment page and a MineViewModel. It wires four included
 * menu rows to click handlers, shows either an update notice or the version name in a text view,
 * and sends a close-button click back to the page. Setters and the single LiveData observer OR
 * bits into mDirtyFlags and request a rebind; executeBindings later copies and clears those bits
 * under the lock and refreshes only the views whose bits are set. Bit 1 means oIsNeedUpdate
 * changed, 2 the page, 4 the view model and 8 a full invalidation. The included row bindings are
 * passed the lifecycle owner, invalidation and pending-binding checks along with the parent.
 */
package com.solveto.qyoubrowser.databinding

import binding.BindingAdapters

import toast.ToastHelper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.CommonSdkHelper
import com.welsalia.common.common.ClickEventLogger
import com.welsalia.common.module.mine.AppUpdateBlock
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.module.mine.MineFragment
import com.solveto.qyoubrowser.module.mine.MineViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.regex.Pattern

import kotlinx.coroutines.launch

import callback.ClickListenerWrapper

/**
 * Implements the internal click interface so the close button's wrapped callback comes back to
 * _internalCallbackOnClick. The 1 given to the base constructor matches the single observed field
 * slot, the one used by updateLiveDataRegistration(0, ...).
 */
open class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 1), ClickListenerWrapper.InternalClickListener {

    /**
     * mapBindings fills a 9-slot array from the inflated root. Slots 0 to 4 are the tagged views
     * and slots 5 to 8 are the included mine_item bindings described by sIncludes; no views are
     * looked up by id alone.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    /**
     * Handles the contact row; one instance is cached per binding and only its page reference is
     * swapped on rebind.
     */
    class ContactClickListener : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // executeBindings attaches this listener only after setValue has received a non-null
            // page.
            val page = value!!
            ClickEventLogger.logClick(view, "联系我们")
            val mineViewModel = page.viewModel
            // A non-empty address must match the pattern. A mismatch, or a pattern exception
            // swallowed below that leaves emailValid false, throws IllegalArgumentException out of
            // the click with a message that the address is misconfigured. A null or empty address
            // skips the check.
            if (!mineViewModel.contactEmail.value.isNullOrEmpty()) {
                var emailValid = false
                val email = mineViewModel.contactEmail.value
                if (!email.isNullOrEmpty()) {
                    try {
                        emailValid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                            .matcher(email).matches()
                    } catch (e: Exception) {
                    }
                }
                if (!emailValid) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            (page.requireActivity().application as IAhzyParamsProvider).isDebug
            // the test channel opens the HTTP log instead of copying the address
            if (CommonSdkHelper.getChannel(page.requireActivity().application) == "test") {
                val intentBuilder = ActivityIntentBuilder(page)
                intentBuilder.startActivity(HttpLogActivity::class.java, null)
            } else {
                val email = mineViewModel.contactEmail.value
                // With no address configured nothing is copied and nothing is toasted.
                if (email != null) {
                    val context = page.requireContext()
                    // Copies the address as plain text under the clip label "code", then toasts
                    // that the address was copied.
                    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("code", email)
                    clipboardManager.setPrimaryClip(clipData)
                    ToastHelper.show("已复制邮箱地址")
                }
            }
            // Reported to the analytics helper after the branch, so it is skipped when the
            // validation above throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Stores the page and returns this, or null for a null page, so the result can go straight
        // to setOnClickListener.
        fun setValue(value: MineFragment?): ContactClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class PrivacyListClickListener : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            ClickEventLogger.logClick(view, "隐私清单")
            val intentBuilder = ActivityIntentBuilder(page)
            // Opens PrivacyListFragment with personalized_recommendation set to true in the launch
            // extras.
            intentBuilder.putExtra("personalized_recommendation", true)
            ActivityIntentBuilder.startFragment(intentBuilder, PrivacyListFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): PrivacyListClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class FeedbackClickListener : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            ClickEventLogger.logClick(view, "意见反馈")
            // Opens FeedbackFragment with no extras.
            ActivityIntentBuilder.startFragment(ActivityIntentBuilder(page), FeedbackFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): FeedbackClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class UpdateClickListener : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            ClickEventLogger.logClick(view, "检查更新")
            val mineViewModel = page.viewModel
            // Only an explicit true launches AppUpdateBlock through page.launch; false or a null
            // value toasts that the app is already the latest version.
            if (mineViewModel.oIsNeedUpdate.value == true) {
                page.launch(block = AppUpdateBlock(page))
            } else {
                ToastHelper.show("当前已是最新版本")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MineFragment?): UpdateClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * The dirty bits are copied and cleared together under the lock, so a setter that runs during
     * this pass sets fresh bits for the next pass and is not lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var versionName: String? = null
        var textColor = 0
        val pageOnClickContactAndroidViewViewOnClickListener: ContactClickListener?
        val pageOnClickPrivacyListAndroidViewViewOnClickListener: PrivacyListClickListener?
        val pageOnClickFeedbackAndroidViewViewOnClickListener: FeedbackClickListener?
        val pageOnClickUpdateAndroidViewViewOnClickListener: UpdateClickListener?
        if (dirtyFlags and 10L != 0L && page != null) {
            var contactImpl = mPageOnClickContactAndroidViewViewOnClickListener
            if (contactImpl == null) {
                contactImpl = ContactClickListener()
                mPageOnClickContactAndroidViewViewOnClickListener = contactImpl
            }
            pageOnClickContactAndroidViewViewOnClickListener = contactImpl.setValue(page)
            var privacyListImpl = mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (privacyListImpl == null) {
                privacyListImpl = PrivacyListClickListener()
                mPageOnClickPrivacyListAndroidViewViewOnClickListener = privacyListImpl
            }
            pageOnClickPrivacyListAndroidViewViewOnClickListener = privacyListImpl.setValue(page)
            var feedbackImpl =
                mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackImpl == null) {
                feedbackImpl = FeedbackClickListener()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackImpl
            }
            pageOnClickFeedbackAndroidViewViewOnClickListener = feedbackImpl.setValue(page)
            var updateImpl =
                mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateImpl == null) {
                updateImpl = UpdateClickListener()
                mPageOnClickUpdateAndroidViewViewOnClickListener = updateImpl
            }
            pageOnClickUpdateAndroidViewViewOnClickListener = updateImpl.setValue(page)
        } else {
            pageOnClickUpdateAndroidViewViewOnClickListener = null
            pageOnClickPrivacyListAndroidViewViewOnClickListener = null
            pageOnClickFeedbackAndroidViewViewOnClickListener = null
            pageOnClickContactAndroidViewViewOnClickListener = null
        }
        // Mask 13 covers the LiveData change (1), the view model (4) and full invalidation (8);
        // any of them means the update flag must be read again.
        val updateDirtyFlags = dirtyFlags and 13L
        var viewUpdate = false
        if (updateDirtyFlags != 0L) {
            var needUpdateData: LiveData<Boolean>? = null
            // Registering again on each such pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null.
            if (viewModel != null) needUpdateData = viewModel.oIsNeedUpdate
            // Slot 0 is the only observed field; changes to it arrive through onFieldChange with
            // localFieldId 0 and set dirty bit 1.
            updateLiveDataRegistration(0, needUpdateData)
            // safeUnbox turns a missing view model or a null LiveData value into false.
            viewUpdate = ViewDataBinding.safeUnbox(if (needUpdateData != null) needUpdateData.value else null)
            if (updateDirtyFlags != 0L) {
                // Bits 16 to 128 are local branch markers and are never written back to
                // mDirtyFlags: 16 and 64 mark the no-update branch, and 32 and 128 mark the update
                // branch. Only 16 is read below, to decide whether versionName is needed.
                if (viewUpdate) {
                    dirtyFlags = dirtyFlags or (32L or 128L)
                } else {
                    dirtyFlags = dirtyFlags or (16L or 64L)
                }
            }
            // Example: oIsNeedUpdate holding true picks mine_update_available; false, null or no
            // view model picks mine_version_text.
            textColor =
                ViewDataBinding.getColorFromResource(
                    mboundView3,
                    if (viewUpdate) R.color.mine_update_available else R.color.mine_version_text
                )
        }
        // versionName is read only on the no-update branch of this same pass, because the update
        // branch shows fixed text instead.
        if (dirtyFlags and 16L != 0L) {
            versionName = if (viewModel != null) viewModel.versionName else null
        }
        val updateTextDirtyFlags = dirtyFlags and 13L
        // The text shows "应用有更新" when an update is pending and the version name otherwise; with a
        // null view model it shows null, because versionName stays null.
        val updateText = if (updateTextDirtyFlags != 0L) if (viewUpdate) "应用有更新" else versionName else null
        // Mask 8 is set only by invalidateAll, so this setup runs on the first pass after
        // construction and on any later full invalidation. It sets the corner radii, each included
        // row's icon and title (privacy list, contact us, feedback, version update) and the close
        // button's wrapped callback.
        if (dirtyFlags and 8L != 0L) {
            BindingAdapters.bindRadius(mboundView0, 0.0f)
            BindingAdapters.bindRadius(mboundView1, 15.0f)
            mboundView11.imgRs = R.drawable.mine_privacy_list
            mboundView11.title = "隐私清单"
            mboundView12.imgRs = R.drawable.mine_contact
            mboundView12.title = "联系我们"
            mboundView13.imgRs = R.drawable.mine_feedback
            mboundView13.title = "意见反馈"
            mboundView21.imgRs = R.drawable.mine_update
            mboundView21.title = "版本更新"
            BindingAdapters.setClickListener(mboundView4, mCallback39)
        }
        if (dirtyFlags and 10L != 0L) {
            mboundView11.root.setOnClickListener(pageOnClickPrivacyListAndroidViewViewOnClickListener)
            mboundView12.root.setOnClickListener(pageOnClickContactAndroidViewViewOnClickListener)
            mboundView13.root.setOnClickListener(pageOnClickFeedbackAndroidViewViewOnClickListener)
            mboundView21.root.setOnClickListener(pageOnClickUpdateAndroidViewViewOnClickListener)
        }
        // Text and colour are written together, under the same mask that computed them, so both
        // come from the same branch.
        if (updateTextDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView3, updateText)
            mboundView3.setTextColor(textColor)
        }
        // Included rows are flushed on every pass, whether or not any parent bit was set, so the
        // imgRs and title values set above reach their views in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView11)
        ViewDataBinding.executeBindingsOn(mboundView12)
        ViewDataBinding.executeBindingsOn(mboundView13)
        ViewDataBinding.executeBindingsOn(mboundView21)
    }

    /**
     * Reports pending work when this binding has dirty bits or when any included row reports
     * pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        if (mboundView11.hasPendingBindings()) return true
        if (mboundView12.hasPendingBindings()) return true
        if (mboundView13.hasPendingBindings()) return true
        return mboundView21.hasPendingBindings()
    }

    /**
     * Assigns rather than ORs, so any earlier bits are replaced by 8. Because masks 10 and 13 both
     * include 8, one full pass also rebuilds the listeners and the update text. The included rows
     * are invalidated first, then a rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 8 }
        mboundView11.invalidateAll()
        mboundView12.invalidateAll()
        mboundView13.invalidateAll()
        mboundView21.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Only slot 0 is registered, so any other slot is reported as unhandled with false.
        if (localFieldId != 0) return false
        return onChangeViewModelOIsNeedUpdate(
            observable as MutableLiveData<Boolean>?,
            fieldId
        )
    }

    private fun onChangeViewModelOIsNeedUpdate(
        viewModelOIsNeedUpdate: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Only BR._all marks bit 1 and returns true; any other field id is ignored and returns
        // false.
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    /**
     * Passes the same owner on to each included row binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
        mboundView12.setLifecycleOwner(lifecycleOwner)
        mboundView13.setLifecycleOwner(lifecycleOwner)
        mboundView21.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Dispatches the generic variable setter by BR id; an unknown id leaves state untouched and
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as MineFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 2 feeds mask 10 in executeBindings, so a new page only re-points the row listeners.
     */
    override fun setPage(page: MineFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 4 feeds mask 13, so a new view model registers the update LiveData again and recomputes
     * the version text and colour.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Reached through mCallback39 from the close button, and sourceId is not consulted.
     * minePageClosed is set to true before closePage runs; with no page set, the click does
     * nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val page = mPage
        if (page != null) {
            MyApplication.minePageClosed.value = true
            page.closePage()
        }
    }

    companion object {
        /**
         * Nine binding slots in total; the included layouts are declared per parent view index.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(9)
        private val sViewsWithIds: SparseIntArray? = null

        init {
            // The LinearLayout at index 1 holds three mine_item includes whose bindings land in
            // slots 5, 6 and 7; the FrameLayout at index 2 holds one, in slot 8.
            sIncludes.setIncludes(
                1, arrayOf("mine_item", "mine_item", "mine_item"), intArrayOf(5, 6, 7), intArrayOf(
                    R.layout.mine_item,
                    R.layout.mine_item,
                    R.layout.mine_item
                )
            )
            sIncludes.setIncludes(
                2, arrayOf("mine_item"), intArrayOf(8), intArrayOf(
                    R.layout.mine_item
                )
            )
        }
    }

    /**
     * Starts at -1, but the init block's invalidateAll replaces it with 8 before any pass runs.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Built in init with this binding and source id 1, and attached to the close button view
     * mboundView4 on full-invalidation passes.
     */
    private val mCallback39: View.OnClickListener
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView11: MineItemBinding
    private val mboundView12: MineItemBinding
    private val mboundView13: MineItemBinding
    private val mboundView2: FrameLayout
    private val mboundView21: MineItemBinding
    private val mboundView3: TextView
    private val mboundView4: ImageView
    /**
     * Listener instances are created lazily in executeBindings and reused, so later passes only
     * swap their page.
     */
    private var mPageOnClickContactAndroidViewViewOnClickListener: ContactClickListener? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: FeedbackClickListener? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: PrivacyListClickListener? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: UpdateClickListener? = null

    /**
     * Casts each mapped slot to its view or included binding, clears the views' tags and registers
     * the four row bindings as contained. After that, invalidateAll schedules the first full pass.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView11 = bindings[5] as MineItemBinding
        setContainedBinding(mboundView11)
        mboundView12 = bindings[6] as MineItemBinding
        setContainedBinding(mboundView12)
        mboundView13 = bindings[7] as MineItemBinding
        setContainedBinding(mboundView13)
        mboundView2 = bindings[2] as FrameLayout
        mboundView2.tag = null
        mboundView21 = bindings[8] as MineItemBinding
        setContainedBinding(mboundView21)
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as ImageView
        mboundView4.tag = null
        setRootTag(root)
        mCallback39 = ClickListenerWrapper(this, 1)
        invalidateAll()
    }
}
