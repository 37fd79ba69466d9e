/*
 * Requests runtime permissions for an activity and turns the answer into a callback.
 * requestPermissions stores the callback and asks the activity with request code 1;
 * onPermissionResult later reports the first permission's outcome to that stored callback.
 * hasPermission checks one permission for the current process and user.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import provider.PermissionRequestCallback;
import provider.PermissionResultListener;

public final class PermissionHandler implements PermissionResultListener {
    /**
     * Holds only the most recent request's callback, so a second request made before the first
     * result arrives replaces it.
     */
    public PermissionRequestCallback callback;
    @Override
    public final void onPermissionResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        // An empty result array or a missing callback produces no call, and only index 0 is read,
        // so further permissions in the same request are never reported.
        if (grantResult.length > 0 && this.callback != null) {
            //grantResult PERMISSION_GRANTED = 0 PERMISSION_DENIED = -1
            if (grantResult[0] == PackageManager.PERMISSION_DENIED) {
                this.callback.onPermissionDenied(permissions[0]);
            } else if (grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                this.callback.onPermissionGranted();
            }
        }
    }

    @Override
    public final void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, PermissionRequestCallback callback) {
        this.callback = callback;
        // The request code passed here is not compared in onPermissionResult, so any result that
        // reaches it goes to the stored callback.
        activity.requestPermissions(permissions, 1);
    }

    @Override
    public final boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        // A null context counts as not granted.
        if (context == null) {
            return false;
        } else {
            //判断具有指定进程和用户ID的程序，是否已被授予了指定的权限
            int result = context.checkPermission(permission, Process.myPid(), Process.myUid());
            return result == PackageManager.PERMISSION_GRANTED;
        }
    }
}
