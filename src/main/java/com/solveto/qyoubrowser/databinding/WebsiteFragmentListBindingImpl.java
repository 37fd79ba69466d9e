/*
 * Implements the category grid binding: the single mapped view becomes the RecyclerView, the page
 * and view model are stored when set, and a dirty-flag word decides whether a rebind is pending.
 * Construction marks the binding dirty and asks for a rebind, and executeBindings then only clears
 * the flags.
 */
package com.solveto.qyoubrowser.databinding;

import com.solveto.qyoubrowser.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The category grid page: the root is the RecyclerView itself; page and view model are held but
 * no view reads them.
 */
public class WebsiteFragmentListBindingImpl extends WebsiteFragmentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WebsiteFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view from the root; bindings[0] is the RecyclerView passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WebsiteFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clearing the view's tag and tagging the root lets DataBindingUtil find this binding from
        // its root view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // zeroes it.
                mDirtyFlags = 0x4L;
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
        if (BR.page == variableId) {
            setPage((com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListViewModel) variable);
        }
        else {
            // Ids other than page and viewModel are left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListFragment page) {
        // Only stores the value and requests no rebind.
        this.mPage = page;
    }
    @Override
    public void setViewModel(@Nullable com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
