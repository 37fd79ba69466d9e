/*
 * Binds the window-list layout to a fragment: the secondary constructor maps the layout's 7 views
 * into an array, and the superclass receives indices 4–6, which are found by the ids in
 * sViewsWithIds. `init` clears the tags of views 0–3 and builds three click wrappers whose clicks
 * all route back to `_internalCallbackOnClick`. It then calls `invalidateAll` to schedule the
 * first bind. `executeBindings` takes the dirty flags under the lock and, only on the full-rebind
 * flag, gives the three image buttons a scale effect and a click listener. Each click reads the
 * current `mPage` at click time, so a later `setPage` needs no listener rebinding.
 */
package com.solveto.qyoubrowser.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.BindingAdapters
import callback.ClickListenerWrapper
import com.solveto.qyoubrowser.BR
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.adapter.setClickScaleEffect
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListFragment
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListViewModel

class WindowFragmentListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : WindowFragmentListBinding(
    bindingComponent, root, 0,
    bindings[4] as FrameLayout,
    bindings[6] as RecyclerView,
    bindings[5] as SwipeRefreshLayout
), ClickListenerWrapper.InternalClickListener {

    // flag 0x1: page, flag 0x4: rebind all
    private var mDirtyFlags = -1L
    /**
     * Indices 0–3 of the bindings array hold views that `mapBindings` found by their binding tags
     * rather than by id.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: ImageView
    /**
     * The numbers in these names do not match their source ids: `mCallback25` sends 1,
     * `mCallback26` sends 2 and `mCallback27` sends 3.
     */
    private val mCallback27: View.OnClickListener?
    private val mCallback25: View.OnClickListener?
    private val mCallback26: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as FrameLayout
        // The binding tag is only needed for the lookup in `mapBindings`, so it is cleared once
        // the view is held.
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root)
        mCallback27 = ClickListenerWrapper(this, 3)
        mCallback25 = ClickListenerWrapper(this, 1)
        mCallback26 = ClickListenerWrapper(this, 2)
        // Sets flag 0x4 so the first `executeBindings` attaches the click listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending 0x1 is replaced by the full-rebind
            // flag.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero flag counts, e.g. 0x1 left by `setPage` alone.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as WindowListFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as WindowListViewModel?)
        } else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: WindowListFragment?) {
        this.mPage = page
        synchronized(this) {
            // `executeBindings` only acts on 0x4, so flag 0x1 alone changes no views; the click
            // handlers pick up the new page when they run.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: WindowListViewModel?) {
        this.mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter running during
            // binding marks flags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // E.g. a value of 0x5 attaches the listeners, while 0x1 alone does nothing.
        if ((dirtyFlags and 0x4L) != 0L) {
            setClickScaleEffect(this.mboundView1)
            BindingAdapters.setClickListener(this.mboundView1, mCallback25)
            setClickScaleEffect(this.mboundView2)
            BindingAdapters.setClickListener(this.mboundView2, mCallback26)
            setClickScaleEffect(this.mboundView3)
            BindingAdapters.setClickListener(this.mboundView3, mCallback27)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // A null page makes a click do nothing, and an unknown source id is ignored.
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    page.closeWindowList()
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    page.plusWindow()
                }
            }
            3 -> {
                val page = mPage
                if (page != null) {
                    page.deleteAll()
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The values 4, 5 and 6 are bindings-array indices and match the casts passed to the
            // superclass constructor.
            sViewsWithIds.put(R.id.layout_page_action, 4)
            sViewsWithIds.put(R.id.swipeRefresh, 5)
            sViewsWithIds.put(R.id.recycler_view, 6)
        }
    }
}
