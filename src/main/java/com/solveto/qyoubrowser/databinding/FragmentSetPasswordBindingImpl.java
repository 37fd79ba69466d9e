/*
 * Abstract binding for fragment_set_password_explain with no view fields. It holds only the page
 * and view model, which a subclass stores through the abstract setters. The static inflate
 * overloads all reach inflateInternal with R.layout.fragment_set_password_explain, and the bind
 * overloads reach the library bind with the same id. Each uses
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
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

import binding.BindingAdapters;
import callback.ClickListenerWrapper;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.set_password.SetPasswordFragment;
import com.solveto.qyoubrowser.module.set_password.SetPasswordViewModel;
import com.solveto.qyoubrowser.util.VerifyCodeEditText;

/** Binds the password entry: the back button closes the page. Dirty bit 0x4 is the first pass. */
public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding implements ClickListenerWrapper.InternalClickListener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three id-bearing views land in slots 2, 3 and 4, which the private constructor casts
        // to TextView, TextView and VerifyCodeEditText.
        sViewsWithIds.put(R.id.setPasswordHint, 2);
        sViewsWithIds.put(R.id.setPasswordHint1, 3);
        sViewsWithIds.put(R.id.verifyCode, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, back 1, hint 2, second hint 3, code field 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (VerifyCodeEditText) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once, so each pass attaches the same instance; the handler ignores sourceId
        // because no other listener exists.
        mCallback1 = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value, because field initializers run after super
            // returns, so the first pass sees only 0x4.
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
        // An unknown id returns false; a known id with a value of the wrong type throws
        // ClassCastException.
        if (BR.page == variableId) {
            setPage((SetPasswordFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SetPasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /** The click handler reads mPage when it fires, so no rebind is needed. */
    @Override
    public void setPage(@Nullable SetPasswordFragment page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable SetPasswordViewModel viewModel) {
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
            // Flags are snapshotted and cleared under the lock and the view work happens outside
            // it, so an invalidateAll arriving mid-pass leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The setters set no bits, so only after invalidateAll does this run; 0x4 & 0x4 is
            // non-zero, and the back button gets its listener.
            BindingAdapters.setClickListener(this.mboundView1, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once so the null check and close use the same reference; with no page set, a click
        // is ignored.
        SetPasswordFragment page = mPage;
        if (page != null) {
            page.close();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
