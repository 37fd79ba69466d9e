/*
 * Keeps a Mine row's icon and title in step with two plain variables. Each setter stores its
 * value, sets its dirty bit and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock and updates only the view that changed. The constructor ends with invalidateAll,
 * so the first pass sets both views.
 */
package com.solveto.qyoubrowser.databinding;

import com.solveto.qyoubrowser.BR;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * mine_item: slot 0 the row, 1 the icon (imgRs, a drawable id), 2 the title. Dirty bits: 0x1 imgRs,
 * 0x2 title, 0x4 full rebind. The mapper builds it from a view array (one root here).
 */
public class MineItemBindingImpl extends MineItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;

    /**
     * Takes the root as an array. The base constructor receives its first element as the root
     * view.
     */
    public MineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the row view's binding tag is cleared here, and no field keeps that view.
        super(bindingComponent, root[0], 0);
        ((View) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks in executeBindings, so it forces both views to update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other BR id returns false.
        if (BR.imgRs == variableId) {
            setImgRs((Integer) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setImgRs(@Nullable Integer imgRs) {
        this.mImgRs = imgRs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgRs);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer imgRs = mImgRs;
        // 0x5 means the icon changed or this is a full pass, so a change to the title alone skips
        // the icon.
        if ((dirtyFlags & 0x5L) != 0) {
            // 0 or null clears the icon
            this.iconView.setImageResource(safeUnbox(imgRs));
        }
        // 0x6 means the title changed or this is a full pass.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
