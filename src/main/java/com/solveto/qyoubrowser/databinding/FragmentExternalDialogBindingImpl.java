/*
 * Binds the page activity and view model to a text view and a button. The setters mark bits and
 * request a rebind. executeBindings reads and clears the bits under the lock, writes the hint text
 * when the view model bit or the full bit is set, and attaches the click listener only on a full
 * pass. The click goes through a ClickListenerWrapper back into _internalCallbackOnClick, which
 * reads mPage at the moment of the click.
 */
package com.solveto.qyoubrowser.databinding;

import com.solveto.qyoubrowser.BR;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;
import callback.ClickListenerWrapper;

import com.solveto.qyoubrowser.module.external_dialog.ExternalDialogActivity;
import com.solveto.qyoubrowser.module.external_dialog.ExternalDialogViewModel;

/**
 * Binds the external reminder: the text is viewModel.hintText and the button finishes the page.
 * Dirty bits: 0x1 page, 0x2 view model, 0x4 everything.
 */
public class FragmentExternalDialogBindingImpl extends FragmentExternalDialogBinding implements ClickListenerWrapper.InternalClickListener {
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * The only listener, source id 1, is built in the constructor and attached on the first full
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentExternalDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, hint text 1, button 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentExternalDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the view model is observed. A later change to its
        // hint text does not reach the view until setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListenerWrapper(this, 1);
        // The field initializer has already run, so this replaces the all-ones value with 0x4 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Unknown ids return false, and a value of the wrong type fails its cast.
        if (BR.page == variableId) {
            setPage((ExternalDialogActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ExternalDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable ExternalDialogActivity page) {
        this.mPage = page;
        synchronized (this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so after a page change alone
            // the pass writes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ExternalDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in mask 0x6, so the next pass rewrites the text from the new model, or
            // from null when the model is null.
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
        ExternalDialogViewModel viewModel = mViewModel;
        // For example, the 0x4 set by invalidateAll gives 0x4 & 0x6 = 4, so the first pass sets
        // both the text and the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getHintText() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setClickListener(this.mboundView2, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because only one callback exists; a click before setPage does
        // nothing.
        ExternalDialogActivity page = mPage;
        if (page != null) {
            page.finish();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
