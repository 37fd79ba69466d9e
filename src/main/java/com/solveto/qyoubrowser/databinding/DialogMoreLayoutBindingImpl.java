/*
 * Keeps the More sheet's two bound views, the user-name text and the private-mode indicator, in
 * step with its inputs. Each setter stores its value, sets a dirty bit and schedules a rebind, and
 * a new value inside the oUser LiveData comes back through onFieldChange as bit 0x1.
 * executeBindings swaps the flags out under the lock, recomputes only the groups whose bits are
 * set, then writes them to the views in a second pass. isWUHeng has no observer, so the indicator
 * changes only when its setter is called again.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.welsalia.common.data.bean.User;

/**
 * Dirty bits: 0x1 the oUser value changed, 0x2 isWUHeng set, 0x4 oUser set, 0x8 everything. The
 * header shows the user's nickName (or 未登录) and follows oUser while the sheet is open; the
 * 无痕模式 indicator shows 开 or 关 from isWUHeng as it was set.
 */
public class DialogMoreLayoutBindingImpl extends DialogMoreLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot is the index the constructor reads for the matching public field; for example
        // back_cancle sits in slot 12, the first view passed to the superclass.
        sViewsWithIds.put(R.id.dialog_tv1, 3);
        sViewsWithIds.put(R.id.dialog_tv2, 4);
        sViewsWithIds.put(R.id.dialog_ll3, 5);
        sViewsWithIds.put(R.id.dialog_tv3, 6);
        sViewsWithIds.put(R.id.dialog_tv4, 7);
        sViewsWithIds.put(R.id.dialog_tv5, 8);
        sViewsWithIds.put(R.id.dialog_tv6, 9);
        sViewsWithIds.put(R.id.dialog_tv7, 10);
        sViewsWithIds.put(R.id.dialog_tv8, 11);
        sViewsWithIds.put(R.id.back_cancle, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DialogMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, user name 1, private-mode indicator 2, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes oUser.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the layout used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets 0x8, so the first pass fills both views even when neither variable is set: the name
        // then reads the not-logged-in string and the indicator shows off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xa, so this one bit refreshes every bound
                // view.
                mDirtyFlags = 0x8L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isWUHeng is tested first; an id matching neither variable sets nothing and returns
        // false.
        if (BR.isWUHeng == variableId) {
            setIsWUHeng((Boolean) variable);
        }
        else if (BR.oUser == variableId) {
            // Only the MutableLiveData type is checked at runtime; its User element type is not.
            setOUser((MutableLiveData<User>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWUHeng(@Nullable Boolean isWUHeng) {
        // Unlike setOUser, nothing is observed: the indicator keeps this snapshot until the setter
        // runs again.
        this.mIsWUHeng = isWUHeng;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isWUHeng);
        // Several setter calls before the next frame share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setOUser(@Nullable MutableLiveData<User> oUser) {
        this.mOUser = oUser;
        synchronized(this) {
            // The observer is moved only in executeBindings, so until that pass the previous
            // LiveData is still the one observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.oUser);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOUser((MutableLiveData<User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOUser(MutableLiveData<User> oUser, int fieldId) {
        // LiveData reports changes as BR._all, and a true return lets the base class schedule the
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so both passes below work from the same values.
        Boolean isWUHeng = mIsWUHeng;
        MutableLiveData<User> oUser = mOUser;
        String userName = null;
        // These defaults are never written: a group whose bits are clear leaves its view
        // untouched.
        boolean isWUHengUnboxed = false;

        // 0xd: the oUser value, the oUser variable or everything.
        if ((dirtyFlags & 0xdL) != 0) {
            // Moves the slot 0 observer to the current LiveData; it is active while the sheet's
            // lifecycle owner is.
            updateLiveDataRegistration(0, oUser);
            // Either link may be null, a missing LiveData or one with no value yet, and both lead
            // to the fallback text.
            User user = oUser != null ? oUser.getValue() : null;
            String nickName = user != null ? user.getNickName() : null;
            // Only null falls back: a missing user or a null nickName shows the not-logged-in
            // string, while an empty nickName is shown as empty text.
            userName = nickName != null ? nickName : mboundView1.getResources().getString(R.string.web_not_logged_in);
        }
        // 0xa: isWUHeng or everything.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null value counts as off.
            isWUHengUnboxed = safeUnbox(isWUHeng);
        }
        // Views are written only after both values are computed, under the same masks as above.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: isWUHeng true with flags 0x2 gives 0x2 & 0xa = 0x2, so the on drawable and
            // text are applied; flags 0x1 alone give 0x1 & 0xa = 0, leaving the indicator as it
            // is.
            this.mboundView2.setBackgroundResource(isWUHengUnboxed ? R.drawable.web_switch_on : R.drawable.web_switch_off);
            // Uses TextView's string-resource overload directly, so the adapter's unchanged-text
            // check does not apply here.
            this.mboundView2.setText(isWUHengUnboxed ? R.string.web_switch_on : R.string.web_switch_off);
        }
    }
    /**
     * All ones only until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
