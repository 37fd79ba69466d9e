/*
 * The layout has no ids, so no id table is passed, and all five views reach their slots through
 * mapBindings.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import binding.BindingAdapters;
import callback.ClickListenerWrapper;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.module.set_password.set_password_explain.SetPasswordExplainFragment;
import com.solveto.qyoubrowser.module.set_password.set_password_explain.SetPasswordExplainViewModel;

/**
 * Binds the password explanation: without a password only "set" (type 1) shows, with one "change"
 * (type 3) and "remove" (type 2); each calls page.openSetPassword(type). Dirty bits: 0x1 hasPassword,
 * 0x2 page, 0x4 view model, 0x8 everything.
 */
public class FragmentSetPasswordExplainBindingImpl extends FragmentSetPasswordExplainBinding implements ClickListenerWrapper.InternalClickListener {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Listeners are numbered to match their views: callback 1 on the back button, 2 on set, 3 on
     * change, 4 on remove, as executeBindings attaches them.
     */
    public FragmentSetPasswordExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, back 1, set 2, change 3, remove 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentSetPasswordExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches viewModel.hasPassword.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value, since field initializers run after super returns, so
        // the first pass sees only 0x8, which passes both masks in executeBindings.
        mCallback1 = new ClickListenerWrapper(this, 1);
        mCallback2 = new ClickListenerWrapper(this, 2);
        mCallback3 = new ClickListenerWrapper(this, 3);
        mCallback4 = new ClickListenerWrapper(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An unknown id returns false; a known id with a value of the wrong type throws
            // ClassCastException.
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
        // Bit 0x2 is recorded, but no block in executeBindings tests it, so a page change alone
        // causes no view work: the click handler reads mPage when it fires.
        if (BR.page == variableId) {
            setPage((SetPasswordExplainFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SetPasswordExplainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable SetPasswordExplainFragment page) {
        this.mPage = page;
        synchronized (this) {
            // Several setter calls before the pass coalesce, so setPage plus setViewModel leave
            // 0x6; then 0x6 & 0xd is 0x4, which reruns the visibility block, and 0x6 & 0x8 is 0,
            // so the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SetPasswordExplainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Slot 0 is the one registered by updateLiveDataRegistration; any other slot or field
            // id returns false and sets no bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // Returning true asks the base class for a rebind, where bit 0x1 reruns the
                // visibility block.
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
        SetPasswordExplainViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8: a hasPassword change, a view model change or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> hasPasswordLive = viewModel != null ? viewModel.getHasPassword() : null;
            // Re-registering here keeps slot 0 watching the current view model's LiveData; a null
            // view model passes null and drops the old observation.
            updateLiveDataRegistration(0, hasPasswordLive);
            // A null view model, null LiveData or null value all count as no password. For
            // example, with TRUE, set is hidden and change and remove show; with null, only set
            // shows.
            boolean hasPassword = hasPasswordLive != null && Boolean.TRUE.equals(hasPasswordLive.getValue());
            BindingAdapters.bindShow(this.mboundView2, !hasPassword);
            BindingAdapters.bindShow(this.mboundView3, hasPassword);
            BindingAdapters.bindShow(this.mboundView4, hasPassword);
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setClickListener(this.mboundView2, mCallback2);
            BindingAdapters.setClickListener(this.mboundView3, mCallback3);
            BindingAdapters.setClickListener(this.mboundView4, mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once so the null check and the call use one reference; with no page set, every
        // click is ignored.
        SetPasswordExplainFragment page = mPage;
        if (page == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                page.close();
                break;
            case 2:
                page.openSetPassword(1);
                break;
            case 3:
                page.openSetPassword(3);
                break;
            // Source id 4, the remove button, falls into default, since the constructor creates no
            // other ids.
            default:
                page.openSetPassword(2);
                break;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
