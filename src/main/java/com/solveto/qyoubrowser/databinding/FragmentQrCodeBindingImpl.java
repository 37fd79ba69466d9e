/*
 * Abstract binding for fragment_search_history_list that exposes searchEmptyBox, recyclerView,
 * swipeRefresh and searchEditText as final fields. It also keeps the page and view model that a
 * subclass stores through the abstract setters. A subclass constructor passes the four views in
 * that order. The static inflate and bind overloads all reach the library with
 * R.layout.fragment_search_history_list, taking DataBindingUtil.getDefaultComponent() unless a
 * component is supplied.
 */
package com.solveto.qyoubrowser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import binding.BindingAdapters;
import callback.ClickListenerWrapper;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.addurl.qrcode.QrCodePageFragment;
import com.solveto.qyoubrowser.module.addurl.qrcode.QrCodeViewModel;

/** Binds the scan page: the back button closes it. Dirty bit 0x4 is the first pass. */
public class FragmentQrCodeBindingImpl extends FragmentQrCodeBinding implements ClickListenerWrapper.InternalClickListener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the scanner is listed by id, and mapBindings stores it in slot 2, which the private
        // constructor casts to DecoratedBarcodeView.
        sViewsWithIds.put(R.id.zxingBarcodeScanner, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, back 1, scanner 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0, (DecoratedBarcodeView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built once here, so every pass attaches the same listener instance; sourceId is never
        // checked because this is the only one.
        mCallback1 = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value, since field initializers run after super
            // returns, so the first pass sees exactly 0x4.
            mDirtyFlags = 0x4L;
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
            // An unknown id returns false; a known id with a value of the wrong type throws
            // ClassCastException.
            setPage((QrCodePageFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((QrCodeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /** The click handler reads mPage when it fires, so no rebind is needed. */
    @Override
    public void setPage(@Nullable QrCodePageFragment page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable QrCodeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock and the view is touched outside it, so an
            // invalidateAll that arrives during the pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The setters set no bits, so only invalidateAll leads here; with flags 0x4, 0x4 & 0x4
            // is non-zero and the listener is attached.
            BindingAdapters.setClickListener(this.mboundView1, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mPage is read once so the null check and close act on the same reference; before a page
        // is set, a click does nothing.
        QrCodePageFragment page = mPage;
        if (page != null) {
            page.close();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
