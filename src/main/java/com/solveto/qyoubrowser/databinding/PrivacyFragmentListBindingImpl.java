/*
 * Drives the privacy list page. It watches the view model's isLoading LiveData to show or hide the
 * loading cover. It routes the back and import buttons through ClickListenerWrapper into
 * _internalCallbackOnClick, which calls the current page. When the view model changes,
 * executeBindings points slot 0 at the new isLoading. Each update of that LiveData reaches
 * onFieldChange, which sets bit 0x1 for the next pass. With data binding, LiveData updates arrive
 * only once a lifecycle owner is set on the binding.
 */
package com.solveto.qyoubrowser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.BindingAdapters;
import callback.ClickListenerWrapper;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.privacy_space.PrivacyVideoListFragment;
import com.solveto.qyoubrowser.module.privacy_space.PrivacyVideoListViewModel;

/**
 * Binds the privacy list page: back closes it, the import button calls page.importVideo(), and the
 * loading cover follows viewModel.isLoading. Dirty bits: 0x1 isLoading, 0x2 page, 0x4 view model,
 * 0x8 everything.
 */
public class PrivacyFragmentListBindingImpl extends PrivacyFragmentListBinding implements ClickListenerWrapper.InternalClickListener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have no binding expressions, so they are found by id alone: swipeRefresh
        // goes to slot 4 and the recycler view to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Created once in the constructor. Source id 1 stands for the back button and 2 for the import
     * button.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public PrivacyFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, back 1, import 2, loading cover 3, swipeRefresh 4, recycler view 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PrivacyFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches viewModel.isLoading.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created after the views are cast and before invalidateAll, so the first pass has
        // listeners to attach.
        mCallback1 = new ClickListenerWrapper(this, 1);
        mCallback2 = new ClickListenerWrapper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks in executeBindings, so it forces a full pass.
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
        if (BR.page == variableId) {
            setPage((PrivacyVideoListFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PrivacyVideoListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable PrivacyVideoListFragment page) {
        this.mPage = page;
        synchronized (this) {
            // No mask in executeBindings tests 0x2, because the click path reads mPage only when a
            // tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PrivacyVideoListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, and BR._all is the id a LiveData value change reports.
        // Returning true tells the base class to schedule a rebind.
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
            mDirtyFlags = 0;
        }
        PrivacyVideoListViewModel viewModel = mViewModel;
        // 0xd means isLoading changed, the view model changed, or this is a full pass. For
        // example, setViewModel sets 0x4. Since 0x4 & 0xd is nonzero, the cover is refreshed and
        // slot 0 moves to the new LiveData. Since 0x4 & 0x8 is zero, the listeners are left as
        // they are.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
            // Swaps the LiveData observed in slot 0 for the current one. Passing null drops the
            // observation when there is no view model.
            updateLiveDataRegistration(0, isLoading);
            // The cover is shown only for a TRUE value. A null LiveData, a null value or false
            // hides it.
            BindingAdapters.bindShow(this.mboundView3, isLoading != null && Boolean.TRUE.equals(isLoading.getValue()));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The wrappers never change, so they are attached only once, on the full pass.
            BindingAdapters.setClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setClickListener(this.mboundView2, mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PrivacyVideoListFragment page = mPage;
        // A tap before a page is set does nothing.
        if (page == null) {
            return;
        }
        // Any source id other than 1 runs importVideo. The constructor creates only ids 1 and 2.
        if (sourceId == 1) {
            page.close();
        } else {
            page.importVideo();
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
