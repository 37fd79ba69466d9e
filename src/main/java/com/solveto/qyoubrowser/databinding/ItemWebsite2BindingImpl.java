/*
 * Binds one Nav to a quick-open tile and watches the Nav's deleteStatus ObservableBoolean, so the
 * delete badge follows it without a new setViewModel. Each setter and the observable callback OR
 * one bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits,
 * moves slot 0 onto the current Nav's flag, then writes only the views whose masks match. The tile
 * text comes from the name and its background from WebsiteListViewModel.setBgColor. The corner
 * radius is set only on a full refresh.
 */
package com.solveto.qyoubrowser.databinding;

import binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.data.bean.web.Nav;
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListViewModel;

/**
 * A quick-open tile: the nav's colour with the first character of its name, the name below, and
 * the delete badge while deleteStatus is set. Dirty bits: 0x1 deleteStatus, 0x2 click listener,
 * 0x4 long-click listener, 0x8 nav, 0x10 everything.
 */
public class ItemWebsite2BindingImpl extends ItemWebsite2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWebsite2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, tile 1, name 2, ivDelete 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWebsite2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the nav's deleteStatus.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so this forces the radius, both
                // listeners, the colour, both texts and the badge.
                mDirtyFlags = 0x10L;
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
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onItemLongClickListener == variableId) {
            setOnItemLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solveto.qyoubrowser.data.bean.web.Nav) variable);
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
            // Bit 0x2 only meets the mask 0x12, so just the two click listeners are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnItemLongClickListener(@Nullable android.view.View.OnLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
        synchronized(this) {
            // Bit 0x4 only meets the mask 0x14, the long-click listener on the root.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemLongClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solveto.qyoubrowser.data.bean.web.Nav viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 redoes the colour, both texts, the badge and the slot 0 registration for the
            // new Nav.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeleteStatus(androidx.databinding.ObservableBoolean viewModelDeleteStatus, int fieldId) {
        // ObservableBoolean.set reports with BR._all, so a toggle lands here. Returning true asks
        // for a rebind. That pass sees 0x1, which meets only the 0x19 mask, so only the badge is
        // redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        View.OnLongClickListener onItemLongClickListener = mOnItemLongClickListener;
        Nav viewModel = mViewModel;
        // Starts as "" so that a pass with a null Nav still hands setBgColor the no-colour value
        // instead of null.
        String viewModelBgcolor = "";
        String viewModelName = null;
        String viewModelNameFirst = null;
        boolean viewModelDeleteStatusGet = false;

        // 0x19: deleteStatus, nav or full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // setBgColor takes "" for "no colour" (the default tile drawable).
                    viewModelBgcolor = viewModel.getBgcolor() == null ? "" : viewModel.getBgcolor();
                    viewModelName = viewModel.getName();
                }
                // Example: the name "Maps" gives "M"; a null or empty name, including the null-Nav
                // case, gives "".
                viewModelNameFirst = viewModelName == null || viewModelName.isEmpty() ? "" : viewModelName.substring(0, 1);
            }
            ObservableBoolean viewModelDeleteStatus = null;
            if (viewModel != null) {
                viewModelDeleteStatus = viewModel.getDeleteStatus();
            }
            // Moves the slot 0 listener to this nav's deleteStatus and drops the previous nav's.
            updateRegistration(0, viewModelDeleteStatus);
            // A null Nav or a null deleteStatus leaves the badge flag false.
            if (viewModelDeleteStatus != null) {
                viewModelDeleteStatusGet = viewModelDeleteStatus.get();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, because the radius depends on neither the listeners nor
            // the Nav.
            BindingAdapters.bindRadius(this.mboundView1, 10f);
        }
        // The tile and the badge share the click listener; the handler tells them apart by id.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setClickListener(this.mboundView0, onItemClickListener);
            BindingAdapters.setClickListener(this.ivDelete, onItemClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Set straight on the root tile, so ivDelete gets no long-click handler.
            this.mboundView0.setOnLongClickListener(onItemLongClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: after setViewModel alone, dirtyFlags is 0x8. 0x8 & 0x18 and 0x8 & 0x19 are
            // nonzero, so the colour, both texts and the badge are written, while the radius and
            // the listeners are left as they were.
            WebsiteListViewModel.setBgColor(this.mboundView1, viewModelBgcolor);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameFirst);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.bindShow(this.ivDelete, viewModelDeleteStatusGet);
        }
    }
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
