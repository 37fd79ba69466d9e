/*
 * Wires the wallpaper page's back button to the current page. The only bound property is the click
 * listener, set on the full pass that the constructor's invalidateAll requests. No observable
 * fields are registered, so onFieldChange always returns false.
 */
package com.solveto.qyoubrowser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapters;
import callback.ClickListenerWrapper;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.mine.wallpaper_list.WallpaperListFragment;
import com.solveto.qyoubrowser.module.mine.wallpaper_list.WallpaperListViewModel;

/** Binds the wallpaper page: its back button closes the page. Dirty bit 0x4 is the first pass. */
public class WallpaperFragmentListBindingImpl extends WallpaperFragmentListBinding implements ClickListenerWrapper.InternalClickListener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is found by id alone and placed in
        // slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Created once with source id 1. It forwards taps to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public WallpaperFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, back button 1, recycler view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WallpaperFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach.
        mCallback1 = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Neither setter sets a bit, so after construction this is true only between an
            // invalidateAll and the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other BR id returns false.
        if (BR.page == variableId) {
            setPage((WallpaperListFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((WallpaperListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /** The click handler reads mPage when it fires, so no rebind is needed. */
    @Override
    public void setPage(@Nullable WallpaperListFragment page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable WallpaperListViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under the lock, so an invalidateAll during the pass
        // still schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass, this runs again only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setClickListener(this.mboundView1, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        WallpaperListFragment page = mPage;
        // A tap before a page is set does nothing. sourceId is not checked, because only one
        // wrapper exists.
        if (page != null) {
            page.close();
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
