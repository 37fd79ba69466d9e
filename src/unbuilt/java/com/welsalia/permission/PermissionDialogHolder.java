/*
 * One process-wide static slot holding a permission dialog, null when none is set.
 */
package com.welsalia.permission;

import com.rainy.dialog.CommonDialog;

import org.jetbrains.annotations.Nullable;

/**
 * 持有当前的权限申请弹出框
 */
public final class PermissionDialogHolder {

    @Nullable
    public static CommonDialog dialog;

}
