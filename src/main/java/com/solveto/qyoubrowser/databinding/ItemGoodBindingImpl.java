/*
 * Renders one product row and keeps its background in step with the product's isSelect flag.
 * setViewModel marks bit 0x2. executeBindings then re-registers local field 0 on the new product's
 * isSelect, sets the background from its value, and writes the name and price. When the registered
 * isSelect changes, onFieldChange marks 0x1, and the next pass redraws only the background. A null
 * product gives the unselected background and null texts.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * item_good: slot 0 the row (its background shows isSelect), 1 the name, 2 the price. Dirty bits:
 * 0x1 isSelect changed, 0x2 the product, 0x4 full rebind.
 */
public class ItemGoodBindingImpl extends ItemGoodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View rowView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;

    public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, none looked up by id, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one local field, slot 0: the product's isSelect
        super(bindingComponent, root, 1);
        this.rowView = (View) bindings[0];
        this.rowView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first pass fills background, name
        // and price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here; any id other than
            // BR.viewModel returns false.
            setViewModel((GoodInfoWrap) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GoodInfoWrap viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: 0x2 alone runs both blocks in executeBindings, since 0x2 & 0x7 and 0x2 &
            // 0x6 are both nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isSelect registered in executeBindings; ObservableBoolean.set reports a
        // whole-object change (BR._all), and returning true makes the framework schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a flag raised during the pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        GoodInfoWrap viewModel = mViewModel;
        boolean selected = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Fetched again on each pass so that a new product moves the watch to its own
            // isSelect.
            ObservableBoolean isSelect = viewModel != null ? viewModel.isSelect() : null;
            // Replaces whatever slot 0 watched before; passing null stops watching.
            updateRegistration(0, isSelect);
            // A null isSelect counts as unselected.
            selected = isSelect != null && isSelect.get();
            this.rowView.setBackgroundResource(selected ? R.drawable.mine_bg_good_selected : R.drawable.mine_bg_good);
        }
        // Example: an isSelect toggle gives 0x1, so 0x1 & 0x7 redraws the background while 0x1 &
        // 0x6 is 0 and name and price stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModel != null ? viewModel.getName() : null);
            TextViewBindingAdapter.setText(this.priceView, viewModel != null ? viewModel.getPrice() : null);
        }
    }

    /**
     * Overwritten with 0x4 by invalidateAll in the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
