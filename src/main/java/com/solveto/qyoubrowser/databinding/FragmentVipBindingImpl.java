/*
 * Connects the membership layout to a page and view model. The constructor maps five slots, passes
 * the product list and two text views to the parent, builds one click wrapper and marks a full
 * pass. executeBindings installs the wrapper on the buy button only when bit 0x4 is set. setPage
 * sets 0x1 and requests a rebind, but that pass changes no view. A click reads the current page
 * and calls buy() on it; with no page set, the click does nothing.
 */
package com.solveto.qyoubrowser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import binding.BindingAdapters;
import callback.ClickListenerWrapper;
import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.mine.vip.VipFragment;
import com.solveto.qyoubrowser.module.mine.vip.VipViewModel;

/**
 * fragment_vip: slot 0 the root, 1 the buy button (page.buy()), 2 to 4 the product list, the
 * protocol line and the re-check link (by id). Dirty bits: 0x1 page, 0x2 view model, 0x4 full.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements ClickListenerWrapper.InternalClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by view id; slots 0 and 1 are not listed.
        sViewsWithIds.put(R.id.price_recycler_view, 2);
        sViewsWithIds.put(R.id.protocol, 3);
        sViewsWithIds.put(R.id.re_check_vip, 4);
    }
    @NonNull
    private final View buyButton;
    @NonNull
    private final View.OnClickListener mCallbackBuy;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slots 2, 3 and 4 go to the parent constructor in that order
        // after casting, so a view of another type there throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.buyButton = (View) bindings[1];
        this.buyButton.setTag(null);
        setRootTag(root);
        // Source id 1 marks this callback; the click handler does not read sourceId.
        mCallbackBuy = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 outright because the full-pass bit already covers the only binding
            // executeBindings performs.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.page == variableId) {
            setPage((VipFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable VipFragment page) {
        this.mPage = page;
        synchronized(this) {
            // Example: a pass caused only by setPage sees 0x1, and 0x1 & 0x4 is 0, so the listener
            // stays as installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        // Requests a pass although no view reads the page; hasPendingBindings reports true until
        // that pass clears the flags.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VipViewModel viewModel) {
        // Stored only: no dirty bit is set and executeBindings never reads the view model.
        this.mViewModel = viewModel;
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
            // Clearing inside the lock keeps a flag raised during the pass for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setClickListener(this.buyButton, mCallbackBuy);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mPage is read at click time, so a page set after the listener is installed still
        // receives the click.
        VipFragment page = mPage;
        if (page != null) {
            page.buy();
        }
    }

    /**
     * Overwritten with 0x4 by invalidateAll in the constructor body, which runs after this
     * initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
