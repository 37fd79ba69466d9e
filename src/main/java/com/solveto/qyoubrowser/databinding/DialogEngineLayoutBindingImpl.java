/*
 * Fills the search engine dialog's handle. mapBindings walks the inflated tree into four slots:
 * the root in 0 and engine_360, engine_baidu and engine_bing in 1 to 3. Those three go to the
 * parent unchanged in that order. The root only has its tag cleared, and the rest of the class
 * just sets, reports and clears a dirty flag under this object's monitor.
 */
package com.solveto.qyoubrowser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solveto.qyoubrowser.R;

/** dialog_engine_layout binds nothing: slot 0 is the root, the others are its views found by id. */
public class DialogEngineLayoutBindingImpl extends DialogEngineLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.engine_360, 1);
        sViewsWithIds.put(R.id.engine_baidu, 2);
        sViewsWithIds.put(R.id.engine_bing, 3);
    }

    public DialogEngineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogEngineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots already match the parent's parameter order, so no reordering is needed.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views; clearing the flag is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
