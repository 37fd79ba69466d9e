package com.welsalia.base.arch.list.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Called when a list row is clicked, with the row view, the clicked view, the row's item and its
 * position.
 */
public interface ItemClickListener {
    /**
     * item may be null; position can be -1 when the row is leaving the list.
     */
    void onItemClick(@NotNull View itemView, @NotNull View view, Object item, int position);
}
