/*
 * Binds one Wallpaper item. The root frame gets the click listener, and the image view gets the
 * drawable looked up by the wallpaper's appBg name through BindingAdapters.bindDrawableByName.
 * Setters OR a bit and request a rebind. executeBindings takes and clears the bits under the lock
 * and touches only the view whose input changed. Nothing inside Wallpaper is watched, so a changed
 * appBg shows only after setViewModel or invalidateAll.
 */
package com.solveto.qyoubrowser.databinding;

import com.solveto.qyoubrowser.BR;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BindingAdapters;

import com.solveto.qyoubrowser.data.bean.Wallpaper;

/**
 * Binds one wallpaper: the image is the drawable named by appBg and the row carries the listener.
 * Dirty bits: 0x1 listener, 0x2 wallpaper, 0x4 everything.
 */
public class ItemWallpaperBindingImpl extends ItemWallpaperBinding {
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    /**
     * Two slots: the root frame is 0 and the image is 1. There are no includes and no views found
     * by id alone, hence the two nulls.
     */
    public ItemWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, 0x5 and 0x6, so a full refresh rebinds both the listener and
            // the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writes, which all happen inside synchronized
            // blocks.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave the state untouched.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((Wallpaper) variable);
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
    public void setViewModel(@Nullable Wallpaper viewModel) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        Wallpaper viewModel = mViewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            // Set directly on the root view rather than through a binding adapter; a null listener
            // removes the handler.
            this.mboundView0.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null Wallpaper passes null as the drawable name.
            BindingAdapters.bindDrawableByName(this.mboundView1, viewModel != null ? viewModel.getAppBg() : null);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
