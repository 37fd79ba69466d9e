/*
 * Shows one private video and keeps its selection mark in step with the video's isSelect flag. The
 * two setters each mark their own bit and request a rebind. From the snapshotted flags,
 * executeBindings picks which of three blocks to run: the row listener, the thumbnail and name, or
 * the mark. The mark block re-registers local field 0 on the current video's isSelect. A later
 * change to it then arrives through onFieldChange as bit 0x1 and redraws only the mark.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.data.adapter.ViewBindingAdaptersKt;
import com.solveto.qyoubrowser.data.bean.PrivacyVideo;

/**
 * Binds one private video: thumbnail of the copy, its name, and a mark while isSelect is set; the
 * row carries the listener. Dirty bits: 0x1 isSelect, 0x2 listener, 0x4 video, 0x8 everything.
 */
public class ItemPrivacyVideoBindingImpl extends ItemPrivacyVideoBinding {
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemPrivacyVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, thumbnail 1, name 2, selection mark 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPrivacyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the video's isSelect.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone covers all three blocks, since masks 0xa, 0xc and 0xd all contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PrivacyVideo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized (this) {
            // Bit 0x2 reaches only the listener block (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PrivacyVideo viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 reaches both the thumbnail and name block (0xc) and the mark block (0xd),
            // because a new video brings a new isSelect to watch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fires for the isSelect registered in slot 0 on a whole-object change; returning true
        // makes the framework schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a flag raised during the pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        PrivacyVideo viewModel = mViewModel;
        if ((dirtyFlags & 0xaL) != 0) {
            // Set directly on the row, so a null listener replaces any earlier one with none.
            this.mboundView0.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null video passes a null path to the image loader and null text to the name.
            ViewBindingAdaptersKt.loadImageFromPath(this.mboundView1, viewModel != null ? viewModel.getImgUrl() : null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getName() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: toggling isSelect gives 0x1; 0x1 & 0xa and 0x1 & 0xc are 0, so only this
            // block runs.
            ObservableBoolean isSelect = viewModel != null ? viewModel.isSelect() : null;
            // Moves the watch to the current video's flag, or drops it when the video is null.
            updateRegistration(0, isSelect);
            // A null isSelect counts as unselected, so the mark is given false.
            BindingAdapters.bindShow(this.mboundView3, isSelect != null && isSelect.get());
        }
    }

    /**
     * Overwritten with 0x8 by invalidateAll in the constructor body, which runs after this
     * initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
