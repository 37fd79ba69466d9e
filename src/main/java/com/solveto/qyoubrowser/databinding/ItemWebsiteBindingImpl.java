/*
 * Keeps one website tile in step with its Nav and its click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the view properties whose inputs changed. The constructor ends
 * with invalidateAll, so the first pass sets every property, including the fixed corner radius
 * that later passes never touch. No observable fields are registered, so only the two setters and
 * invalidateAll cause rebinds.
 */
package com.solveto.qyoubrowser.databinding;

import com.solveto.qyoubrowser.BR;

import binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solveto.qyoubrowser.data.bean.web.Nav;
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListViewModel;

/**
 * A site tile of the category grid, marked "已添加" once collected; the whole tile takes the click
 * listener. Dirty bits: 0x1 listener, 0x2 nav, 0x4 everything.
 */
public class ItemWebsiteBindingImpl extends ItemWebsiteBinding {

    /**
     * Null because the layout includes no other binding layouts and has no views found by id
     * alone, so mapBindings collects only the four tagged views.
     */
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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWebsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, tile 1, name 2, added mark 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWebsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings found these views by their binding tags, and each tag is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone is in every mask that
                // executeBindings tests.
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
        // Dispatches on the generated BR id. An id this layout does not declare returns false, so
        // the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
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
        // The field is written before the dirty bit is set, so the pending rebind reads the new
        // listener.
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solveto.qyoubrowser.data.bean.web.Nav viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
        // The bits are taken and cleared under the same lock the setters use. A setter that runs
        // during this pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        Nav viewModel = mViewModel;
        String viewModelBgcolor = "";
        String viewModelName = null;
        String viewModelNameFirst = null;
        boolean viewModelCollectStatus = false;

        // 0x6 means the Nav changed or this is a full pass. A change to the listener alone (0x1)
        // skips reading the Nav.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // setBgColor takes "" for "no colour" (the default tile drawable).
                viewModelBgcolor = viewModel.getBgcolor() == null ? "" : viewModel.getBgcolor();
                viewModelName = viewModel.getName();
                viewModelCollectStatus = viewModel.getCollectStatus();
            }
            // Builds the tile initial. For the name "Maps" this gives "M". A null Nav, a null name
            // or an empty name gives "", so substring never runs on an empty string.
            viewModelNameFirst = viewModelName == null || viewModelName.isEmpty() ? "" : viewModelName.substring(0, 1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The corner radius is a constant, so it is applied only on the full pass.
            BindingAdapters.bindRadius(this.mboundView1, 10f);
        }
        // 0x5 means the listener changed or this is a full pass. A null listener is passed to the
        // adapter as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setClickListener(this.mboundView0, onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            WebsiteListViewModel.setBgColor(this.mboundView1, viewModelBgcolor);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameFirst);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            // The added mark is shown only when collectStatus is true. A null Nav leaves the flag
            // false.
            BindingAdapters.bindShow(this.mboundView3, viewModelCollectStatus);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
