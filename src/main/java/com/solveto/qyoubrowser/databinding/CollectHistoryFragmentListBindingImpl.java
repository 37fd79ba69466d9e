/*
 * Concrete binding for collect_history_fragment_list. The public constructor maps the layout into
 * two slots, the root FrameLayout and the RecyclerView, and the private one keeps both and
 * schedules a first pass. Variables arrive by BR id through setVariable or through the typed
 * setters, which only store them. executeBindings writes nothing to any view, so setting them
 * never changes what is shown.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;

/**
 * R.layout.collect_history_fragment_list: page and viewModel are held for the page; no view reads
 * them, the list page fills the RecyclerView itself.
 */
public class CollectHistoryFragmentListBindingImpl extends CollectHistoryFragmentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CollectHistoryFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CollectHistoryFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The cast requires the layout's root to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag set, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against BR: page is 21, viewModel 27. Any other id returns false and
        // changes nothing, and a value of the wrong type for a known id throws ClassCastException.
        if (BR.page == variableId) {
            setPage((com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListFragment page) {
        // Only stores the value: no dirty flag is raised and no change is announced, so nothing is
        // rebound.
        this.mPage = page;
    }
    @Override
    public void setViewModel(@Nullable com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list.CollectHistoryListViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a change reported by any field never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flags; there are no view values to write.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
