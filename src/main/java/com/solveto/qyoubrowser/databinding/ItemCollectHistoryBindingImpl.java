/*
 * Draws one SearchHistory row: icon, background colour, name and url, and either a delete icon or
 * a more icon depending on the item's isSelect ObservableBoolean. Setting the listener or the item
 * records a dirty bit and requests a rebind. executeBindings then reads the item, derives extra
 * bits for the selectable and empty-icon cases, and pushes only the values whose bits are set.
 * isSelect is registered as local field 0, so toggling it later reruns only the show and hide of
 * the two icons. The bits are 0x1 for isSelect, 0x2 for the listener, 0x4 for the item and 0x8 for
 * a full refresh.
 */
package com.solveto.qyoubrowser.databinding;

import binding.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.data.adapter.ViewBindingAdaptersKt;
import com.solveto.qyoubrowser.data.bean.SearchHistory;
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.WebsiteListViewModel;

public class ItemCollectHistoryBindingImpl extends ItemCollectHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView urlView;

    public ItemCollectHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: root 0, iconView 1, titleView 2, nameView 3, urlView 4, itemMore 5
        // (R.id.history_item_btn_moreview), itemDelete 6 (R.id.collect_history_item_select_view),
        // contentView 7 (the row's texts, the tap that opens the site). The casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the slot used for isSelect. The base constructor
        // takes itemDelete (slot 6) before itemMore (slot 5).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.itemDelete.setTag(null);
        this.itemMore.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (android.widget.LinearLayout) bindings[7];
        this.contentView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.urlView = (android.widget.TextView) bindings[4];
        this.urlView.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings also applies the click effects and corner radii,
        // which run only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 by itself redraws everything, because each block below tests a mask that
                // includes it: 0xd, 0xc and 0xa.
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
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solveto.qyoubrowser.data.bean.SearchHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            // 0x2 selects only the listener block (mask 0xa), leaving texts and images untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solveto.qyoubrowser.data.bean.SearchHistory viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 reruns the item block (mask 0xc) and the isSelect block (mask 0xd), which
            // re-registers the new item's observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the isSelect observable of the item seen in the last
                // executeBindings.
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean viewModelIsSelect, int fieldId) {
        // A plain ObservableBoolean change arrives as BR._all. Returning true lets the base class
        // schedule a rebind that touches only the 0x1 block.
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
            // Taking and clearing the flags under the lock means a change made while this pass
            // runs sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        SearchHistory viewModel = mViewModel;
        boolean viewModelIconUrlIsEmpty = false;
        Drawable itemDeleteDrawable = null;
        boolean viewModelIsSelectGet = false;
        boolean notViewModelIsSelect = false;
        String viewModelIconUrl = null;
        String viewModelBgcolor = null;
        String viewModelUrl = null;
        String viewModelName = null;

        if ((dirtyFlags & 0xdL) != 0) {
            // Item fields are read only when the item or a full refresh is dirty, so an isSelect
            // toggle leaves the texts and images alone.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean viewModelIsSelectable = false;
                if (viewModel != null) {
                    viewModelIconUrl = viewModel.getIcon_url();
                    viewModelBgcolor = viewModel.getBgcolor();
                    viewModelIsSelectable = viewModel.isSelectable();
                    viewModelUrl = viewModel.getUrl();
                    viewModelName = viewModel.getName();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIsSelectable) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // A null url leaves viewModelIconUrlIsEmpty false, so null takes the same 0x10
                // branch as a non-empty url.
                if (viewModelIconUrl != null) {
                    viewModelIconUrlIsEmpty = viewModelIconUrl.isEmpty();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIconUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // A selectable item gets ic_com__4_ and any other item gets ic_com_. A null item
                // counts as not selectable.
                itemDeleteDrawable = AppCompatResources.getDrawable(itemDelete.getContext(), viewModelIsSelectable ? R.drawable.ic_com__4_ : R.drawable.ic_com_);
            }

            ObservableBoolean viewModelIsSelect = null;
            if (viewModel != null) {
                viewModelIsSelect = viewModel.isSelect();
            }
            // Points slot 0 at the current item's observable and drops the one from any previous
            // item, which matters when a recycled row gets a new item. A null value leaves the
            // slot unregistered.
            updateRegistration(0, viewModelIsSelect);
            if (viewModelIsSelect != null) {
                viewModelIsSelectGet = viewModelIsSelect.get();
            }
            // A null item or observable gives false, which hides the delete icon and shows the
            // more icon.
            notViewModelIsSelect = !viewModelIsSelectGet;
        }

        // the title text is shown when there is no icon to load: a null or empty icon url
        boolean titleVisible = (dirtyFlags & 0x10L) != 0 && viewModelIconUrl == null;
        // Worked cases: a null url sets 0x10 and is null, so the title shows. An empty url sets
        // 0x20 and is turned on here. A url such as "a.png" sets 0x10 but is not null, so the
        // title stays hidden. When only isSelect changed the value is false, but bindShow is not
        // called in that pass.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModelIconUrlIsEmpty) {
                titleVisible = true;
            }
        }
        else {
            titleVisible = false;
        }

        // Runs only on a full refresh: it adds the click scale effect and sets radii of 10 on the
        // icon and 50 on the title.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdaptersKt.setClickScaleEffect(this.itemDelete);
            ViewBindingAdaptersKt.setClickScaleEffect(this.itemMore);
            BindingAdapters.bindRadius(this.iconView, 10f);
            BindingAdapters.bindRadius(this.titleView, 50f);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener clears the click handling on all three views.
            this.itemDelete.setOnClickListener(onItemClickListener);
            this.itemMore.setOnClickListener(onItemClickListener);
            this.contentView.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemDelete, itemDeleteDrawable);
            // The background colour goes on before the image loads, so it shows behind the icon or
            // the title.
            WebsiteListViewModel.setBgColor(this.iconView, viewModelBgcolor);
            ViewBindingAdaptersKt.loadImageFromPath(this.iconView, viewModelIconUrl);
            WebsiteListViewModel.setBgColor(this.titleView, viewModelBgcolor);
            TextViewBindingAdapter.setText(this.titleView, viewModelName);
            BindingAdapters.bindShow(this.titleView, titleVisible);
            TextViewBindingAdapter.setText(this.nameView, viewModelName);
            TextViewBindingAdapter.setText(this.urlView, viewModelUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Exactly one of the two icons is shown at a time, driven by isSelect.
            BindingAdapters.bindShow(this.itemDelete, viewModelIsSelectGet);
            BindingAdapters.bindShow(this.itemMore, notViewModelIsSelect);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
