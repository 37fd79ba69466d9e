/*
 * Drives the reward-ad dialog's one bound expression, the countdown text. setCountdown stores the
 * LiveData, sets bit 0x2 and asks for a rebind, and a new value inside that LiveData comes back
 * through onFieldChange as bit 0x1. executeBindings takes and clears the flags under the lock,
 * re-registers the observer and copies the current string into the text view. All state that
 * passes between these steps is held in mDirtyFlags and mCountdown.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;

/**
 * The reward-ad offer: shows the countdown LiveData's text (it follows the lifecycle owner the
 * code sets). Dirty bits: 0x1 countdown value, 0x2 countdown variable, 0x4 everything.
 */
public class DialogHomeAdLayoutBindingImpl extends DialogHomeAdLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids fill slots 2 and 3 of the array mapBindings returns; slots 0 and 1,
        // the root and the bound text, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_notarize, 2);
        sViewsWithIds.put(R.id.dialog_close_ic, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogHomeAdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, countdown text 1, dialogNotarize 2, dialogCloseIc 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogHomeAdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes the countdown LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag the layout used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Schedules a first pass even if setCountdown is never called; the text is then set to
        // null and shows empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone already falls inside executeBindings' 0x7
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter call or
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.countdown is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.countdown == variableId) {
            setCountdown((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountdown(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> countdown) {
        // Slot 0 follows the new LiveData; executeBindings re-registers it too.
        updateLiveDataRegistration(0, countdown);
        // Stored after registration; getCountdown returns this field.
        this.mCountdown = countdown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs property listeners registered on this binding that countdown changed.
        notifyPropertyChanged(BR.countdown);
        // Schedules executeBindings for a later frame instead of writing the view now, so several
        // calls before then share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; a change reported for any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountdown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountdown(androidx.lifecycle.MutableLiveData<java.lang.String> countdown, int fieldId) {
        // LiveData reports changes as BR._all, and a true return lets the base class request the
        // rebind; other field ids schedule nothing.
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
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> countdown = mCountdown;
        String countdownGetValue = null;

        // 0x7 covers all three bits, so any change rewrites the text. Example: after setCountdown
        // the flags are 0x2, and 0x2 & 0x7 = 0x2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering the same LiveData again keeps the existing observer; a different one
            // moves it, and null drops it.
            updateLiveDataRegistration(0, countdown);
            // A null LiveData, or one never given a value, leaves countdownGetValue null.
            if (countdown != null) {
                countdownGetValue = countdown.getValue();
            }
            // The adapter skips the write when the new text equals what the view already shows.
            TextViewBindingAdapter.setText(this.mboundView1, countdownGetValue);
        }
    }
    /**
     * All ones only until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
