/*
 * Deletes the given keys from the 'sp_ad_download_event' entries that NativeModelStore writes,
 * applying all removals in one edit.
 */
package download.event;

import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.ats.qp;

import java.util.ArrayList;
import java.util.List;

import app.download.AppGlobals;

public final class RemoveEventsTask implements Runnable {
    public final List keys;
    public final NativeModelStore store = NativeModelStore.SingletonHolder.INSTANCE;

    public RemoveEventsTask(ArrayList keys) {
        this.keys = keys;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.store.getClass();
        SharedPreferences.Editor edit = qp.b(AppGlobals.getContext(), "sp_ad_download_event", 0).edit();
        // The raw list is read as Strings, so a non-String element throws ClassCastException here,
        // before apply runs.
        for (String key : (List<String>) this.keys) {
            edit.remove(key);
        }
        edit.apply();
    }
}
