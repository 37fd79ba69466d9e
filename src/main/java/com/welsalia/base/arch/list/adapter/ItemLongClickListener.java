package com.welsalia.base.arch.list.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Called when a list row is long-pressed, with the row view, the pressed view and the row's item;
 * returns whether the long press was handled.
 */
public interface ItemLongClickListener {
    /**
     * Return true to consume the press, so no click follows it.
     */
    boolean onItemLongClick(@NotNull View itemView, @NotNull View view, Object item);
}
