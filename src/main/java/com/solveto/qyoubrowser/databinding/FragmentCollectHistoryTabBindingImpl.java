/*
 * Connects the page fragment and its view model to three TextViews. Clicks go through
 * ClickListenerWrapper objects that call back into _internalCallbackOnClick with a source id, and
 * the edit and delete labels follow the view model's editable LiveData. Setters and LiveData
 * changes only set bits in mDirtyFlags under the object lock and request a rebind; executeBindings
 * later takes and clears those bits and decides from them which views to update. The edit click
 * writes back into that same LiveData, so a toggle passes through onFieldChange and produces a
 * relabel on the next pass.
 */
package com.solveto.qyoubrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import binding.BindingAdapters;
import callback.ClickListenerWrapper;

import com.rainy.dialog.DialogBuilder;
import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectDialogConfigurator;
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabFragment;
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabViewModel;

/**
 * Dirty bits: 0x1 viewModel.editable (the shared edit-mode flag), 0x2 page, 0x4 viewModel, 0x8
 * everything. "添加" opens the add-bookmark sheet, the edit button toggles edit mode ("编辑" / "完成"),
 * the delete button runs page.confirmDelete() ("删除" the selection in edit mode, "清空" otherwise).
 */
public class FragmentCollectHistoryTabBindingImpl extends FragmentCollectHistoryTabBinding
        implements ClickListenerWrapper.InternalClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes is null because there are no included layouts. The two views that have ids but
        // no expressions are mapped to slots 4 and 5 so mapBindings can place them in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public FragmentCollectHistoryTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, add 1, edit 2, delete 3, tab_layout 4, view_pager 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCollectHistoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches viewModel.editable.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Built once here; every full pass attaches these same three listener objects, whose
        // source ids 1 to 3 drive the switch in _internalCallbackOnClick.
        mCallback1 = new ClickListenerWrapper(this, 1);
        mCallback2 = new ClickListenerWrapper(this, 2);
        mCallback3 = new ClickListenerWrapper(this, 3);
        // The field initializer has already run, so this replaces the all-ones value with 0x8; the
        // first pass needs that bit to attach the listeners and set the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. A value of the wrong type for page or viewModel fails its cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((CollectHistoryTabFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CollectHistoryTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable CollectHistoryTabFragment page) {
        this.mPage = page;
        synchronized(this) {
            // Only bit 0x2 is set, and executeBindings tests masks 0xd and 0x8, so a page change
            // alone gives a pass that changes no view. For example, flags 0x2 give 0x2 & 0xd = 0
            // and 0x2 & 0x8 = 0; the new page is simply read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CollectHistoryTabViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so the next pass re-registers slot 0 on the new model's
            // editable LiveData and recomputes both labels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to a change reported for slot 0, the editable LiveData, with field id
        // BR._all. Returning true tells the base class that a rebind is needed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** Clicks do nothing while no page (or, for edit, no view model) is set. */
    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CollectHistoryTabFragment page = mPage;
        CollectHistoryTabViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (page != null) {
                    DialogBuilder.INSTANCE.create(new CollectDialogConfigurator(page)).show(page);
                }
                break;
            case 2:
                // A null editable value unboxes to false, so the first click stores true and the
                // next one false.
                if (viewModel != null && viewModel.getEditable() != null) {
                    // This write is what relabels the buttons: while the binding has a lifecycle
                    // owner, the observer in slot 0 reports the change to onFieldChange, which
                    // sets bit 0x1.
                    viewModel.getEditable().setValue(!safeUnbox(viewModel.getEditable().getValue()));
                }
                break;
            case 3:
                if (page != null) {
                    page.confirmDelete();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectHistoryTabViewModel viewModel = mViewModel;
        boolean editing = false;

        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> viewModelEditable = viewModel != null ? viewModel.getEditable() : null;
            // Moves the observation in slot 0 to the current model's editable, or drops it when
            // the view model or its editable is null.
            updateLiveDataRegistration(0, viewModelEditable);
            // A missing model, a missing LiveData or a null value all give false, so the labels
            // fall back to the non-editing texts.
            editing = safeUnbox(viewModelEditable != null ? viewModelEditable.getValue() : null);
        }
        // Listeners are attached once per full rebind; they read page and viewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setClickListener(this.mboundView2, mCallback2);
            BindingAdapters.setClickListener(this.mboundView3, mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, editing ? "完成" : "编辑");
            TextViewBindingAdapter.setText(this.mboundView3, editing ? "删除" : "清空");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
