/*
 * Binds one SearchHistory row to a chip and its delete mark. It keeps watching the row's delete
 * ObservableBoolean, so toggling it redraws the mark without a new setViewModel. Setters and the
 * observable callback only OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, moves slot 0 to the current row's delete flag, then writes only
 * the views whose bits are set. A null row or a null delete flag gives null text and a false flag.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingAdapters;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.data.bean.SearchHistory;

/**
 * Dirty bits: 0x1 the row's delete flag, 0x2 the click listener, 0x4 the row, 0x8 everything.
 * The chip shows the row's name; the delete mark is shown while delete is set. Both carry the
 * click listener, so each tap reaches the page as a child click.
 */
public class ItemSearchHistoryTextBindingImpl extends ItemSearchHistoryTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemSearchHistoryTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, chip 1, delete mark 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the row's delete ObservableBoolean.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.checkBoxItemSelectTypeSearch.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every test in executeBindings pass, since each mask tested there
                // (0xd, 0xa, 0xc) includes 0x8.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rebinds the listener on both views and leaves
            // the text and the delete mark alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchHistory viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 reaches every branch of executeBindings except the listener one, including
            // moving slot 0 onto the new row's flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; any other id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelete((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDelete(ObservableBoolean viewModelDelete, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so a toggle takes this branch. Returning
        // true makes the library schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        SearchHistory viewModel = mViewModel;
        String viewModelName = null;
        boolean viewModelDeleteGet = false;

        // 0xd: the delete flag, the row or everything; 0xc: the row or everything.
        if ((dirtyFlags & 0xdL) != 0) {
            // The name is read only for a new row or a full refresh. A delete toggle alone leaves
            // viewModelName null, but then the text branch below is skipped as well.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
            }
            ObservableBoolean viewModelDelete = null;
            if (viewModel != null) {
                viewModelDelete = viewModel.getDelete();
            }
            // Moves the slot 0 listener to the current row's delete flag.
            updateRegistration(0, viewModelDelete);
            if (viewModelDelete != null) {
                viewModelDeleteGet = viewModelDelete.get();
            }
        }
        // Example: calling only setOnItemClickListener gives 0x2. 0x2 & 0xa is nonzero while 0x2 &
        // 0xd and 0x2 & 0xc are zero, so only the listeners change.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setClickListener(this.checkBoxItemSelectTypeSearch, onItemClickListener);
            BindingAdapters.setClickListener(this.mboundView1, onItemClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This also runs for a toggle alone: 0x1 & 0xd is nonzero, so the mark follows the
            // flag read above.
            BindingAdapters.bindShow(this.checkBoxItemSelectTypeSearch, viewModelDeleteGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
