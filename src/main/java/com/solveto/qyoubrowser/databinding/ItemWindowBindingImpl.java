/*
 * Keeps one window card in step with its Window and its click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass attaches the listener and fills in the thumbnail and the name.
 * Nothing observable is registered, so rebinds come only from the setters and invalidateAll.
 */
package com.solveto.qyoubrowser.databinding;

import com.solveto.qyoubrowser.BR;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solveto.qyoubrowser.data.adapter.ViewBindingAdaptersKt;
import com.solveto.qyoubrowser.data.bean.Window;

/**
 * Binds one window card: the card and deleteImg carry the row listener, the thumbnail loads imgPath
 * and the text shows the page name. Dirty bits: 0x1 listener, 0x2 window, 0x4 everything.
 */
public class ItemWindowBindingImpl extends ItemWindowBinding {
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, card 1, thumbnail 2, name 3, deleteImg 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // deleteImg is handed to the base class, which owns the public field, before the other
        // views are cast.
        super(bindingComponent, root, 0, (ImageView) bindings[4]);
        this.deleteImg.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone satisfies both masks in executeBindings, so it forces a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call until the next executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any BR id other than the two this layout declares returns false.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((Window) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable Window viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under the lock, so a setter called during the pass
        // schedules another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        Window viewModel = mViewModel;
        // 0x5 means the listener changed or this is a full pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // A tap on the card opens the window, a tap on deleteImg closes it.
            this.mboundView1.setOnClickListener(onItemClickListener);
            this.deleteImg.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null Window yields a null path and a null name, so the card does not keep the data
            // of a previous Window.
            ViewBindingAdaptersKt.loadImageFromPath(this.mboundView2, viewModel != null ? viewModel.getImgPath() : null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getName() : null);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
