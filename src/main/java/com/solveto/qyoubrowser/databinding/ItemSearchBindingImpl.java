/*
 * Fills one search-result row from a Nav. executeBindings copies its name and url into the first
 * two text views and passes its collect status to BindingAdapters.bindShow for the third.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings reads and clears those bits under the lock, then writes all three views whenever
 * either bit is set. A null Nav writes null text and false.
 */
package com.solveto.qyoubrowser.databinding;

import com.solveto.qyoubrowser.BR;

import binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solveto.qyoubrowser.data.bean.web.Nav;

/**
 * One site-search result: name over url, with "已添加" for a collected site. The adapter handles
 * the row click. Dirty bits: 0x1 nav, 0x2 everything.
 */
public class ItemSearchBindingImpl extends ItemSearchBinding {

    /**
     * No included layouts and no views found by id alone, so mapBindings fills its array only with
     * the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, name 1, url 2, added mark 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views out of the array mapBindings returned, clears their tags and records the
     * root, then marks everything dirty so the first pass fills every view. It has zero local
     * fields, so the Nav is not observed: a change inside the same Nav shows only after
     * setViewModel or invalidateAll.
     */
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough, since executeBindings tests
                // 0x3 and redraws every view either way.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.solveto.qyoubrowser.data.bean.web.Nav) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solveto.qyoubrowser.data.bean.web.Nav viewModel) {
        // Only the dirty bit is written under the lock; the field itself is not.
        // notifyPropertyChanged tells observers of this binding that viewModel changed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no local field can report a change;
        // false means no rebind is asked for.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and zeroed under one lock. A setter that runs during this pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Nav viewModel = mViewModel;
        String viewModelName = null;
        String viewModelUrl = null;
        boolean viewModelCollectStatus = false;

        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so all three
        // views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getName();
                viewModelUrl = viewModel.getUrl();
                viewModelCollectStatus = viewModel.getCollectStatus();
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUrl);
            BindingAdapters.bindShow(this.mboundView3, viewModelCollectStatus);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
