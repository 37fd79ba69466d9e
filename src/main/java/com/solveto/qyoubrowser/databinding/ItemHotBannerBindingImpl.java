/*
 * Fills one hot-search row from a SearchText and a click listener. Each setter stores its value,
 * marks its own bit, notifies observers of the property and requests a rebind. executeBindings
 * then reads a snapshot of the flags and refreshes only the views tied to the bits that are set.
 * The rank goes through safeUnbox, so a missing index shows as 0, and the same number picks the
 * rank colour. No observable fields are watched.
 */
package com.solveto.qyoubrowser.databinding;

import com.solveto.qyoubrowser.BR;

import binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solveto.qyoubrowser.data.adapter.ViewBindingAdaptersKt;
import com.solveto.qyoubrowser.data.bean.SearchText;

/**
 * One hot-search row: rank (coloured by rank), title and hot count; the row takes the click
 * listener. Dirty bits: 0x1 listener, 0x2 row, 0x4 everything.
 */
public class ItemHotBannerBindingImpl extends ItemHotBannerBinding {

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

    /**
     * Four slots, none found by view id.
     */
    public ItemHotBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, rank 1, title 2, hot count 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHotBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has nothing to handle.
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
        // Sets the flags to 0x4 so the first pass fills every view and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and only an unknown id flips it, so the result tells whether this layout
        // owns the variable.
        boolean variableSet = true;
        if (BR.onItemClickListener == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solveto.qyoubrowser.data.bean.SearchText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            // Bit 0x1 selects only the listener block (mask 0x5) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solveto.qyoubrowser.data.bean.SearchText viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 selects the text and colour block (mask 0x6) but not the listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        SearchText viewModel = mViewModel;
        // Defaults for a null row: index 0, title and hot null.
        int viewModelIndex = 0;
        String viewModelTitle = null;
        String viewModelHot = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // safeUnbox turns a null Integer into 0 instead of throwing NullPointerException.
                viewModelIndex = safeUnbox(viewModel.getIndex());
                viewModelTitle = viewModel.getTitle();
                viewModelHot = viewModel.getHot();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setOnItemClickListener alone, dirtyFlags is 0x1; 0x1 & 0x5 is 1, so
            // the listener is set, and 0x1 & 0x6 is 0, so the texts are kept.
            BindingAdapters.setClickListener(this.mboundView0, onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The rank text is the decimal index: index 3 shows "3", and a null row shows "0".
            TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(viewModelIndex));
            // Uses the same index as the text above, so colour and number always match.
            ViewBindingAdaptersKt.setTextColorByIndex(this.mboundView1, viewModelIndex);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelHot);
        }
    }
    /**
     * Overwritten with 0x4 by invalidateAll in the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
