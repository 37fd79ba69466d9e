/*
 * Ties the video player layout to its variables. The constructor maps three views by slot, builds
 * one click wrapper and marks a full pass, and executeBindings later installs that wrapper on the
 * back button. After construction only bit 0x4 ever reaches mDirtyFlags, because neither setter
 * marks a bit, so the listener is installed once. Clicks then read whatever page is current. No
 * observable field is registered, so onFieldChange always answers false.
 */
package com.solveto.qyoubrowser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import binding.BindingAdapters;
import callback.ClickListenerWrapper;

import com.solveto.qyoubrowser.BR;
import com.solveto.qyoubrowser.R;
import com.solveto.qyoubrowser.module.privacy_space.video_player.VideoPlayerActivity;
import com.solveto.qyoubrowser.module.privacy_space.video_player.VideoPlayerViewModel;

/** Binds the player screen: the back button calls page.onClickBack. Dirty bit 0x4 is the first pass. */
public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding implements ClickListenerWrapper.InternalClickListener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the player's view id to slot 2; slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, back 1, player 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered; the view in slot 2 is handed
        // to the parent's final playerView.
        super(bindingComponent, root, 0, (PlayerView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 marks this callback; _internalCallbackOnClick does not read sourceId because
        // this is the only callback.
        mCallback1 = new ClickListenerWrapper(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, which
        // installs the click wrapper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 already selects every binding this layout has.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.page == variableId) {
            setPage((VideoPlayerActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VideoPlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /** The click handler reads mPage when it fires, so no rebind is needed. */
    @Override
    public void setPage(@Nullable VideoPlayerActivity page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable VideoPlayerViewModel viewModel) {
        // Stored only: no dirty bit, notify or rebind follows, and executeBindings never reads it.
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
            // Snapshot and clear under the lock so a flag raised while the pass runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when the full-pass bit is set, so the same wrapper is not reinstalled on
            // later passes.
            BindingAdapters.setClickListener(this.mboundView1, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A local copy keeps the null check and the call on the same page even if setPage runs in
        // between.
        VideoPlayerActivity page = mPage;
        if (page != null) {
            page.onClickBack(view);
        }
    }

    /**
     * The instance initializer runs before the constructor body, where invalidateAll overwrites
     * this value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
