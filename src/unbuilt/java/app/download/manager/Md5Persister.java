/*
 * Computes a hash of the file at filePath with HashUtils.compute and, as a Runnable, persists it
 * in the store named sp_ttdownloader_md5 under the owning ad model's id.
 */
package app.download.manager;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.ats.qp;

import app.download.AppGlobals;

import app.dispatch.HashUtils;

import model.AdModel;

public final class Md5Persister implements Runnable {
    public final String filePath;
    public final AdModel model;

    public Md5Persister(AdModel model, String filePath) {
        this.filePath = filePath;
        this.model = model;
    }

    @Override
    public final void run() {
        String md5 = HashUtils.compute(filePath);
        // A null or empty hash writes nothing, leaving any earlier value for this id in place.
        if (TextUtils.isEmpty(md5)) return;
        // The key is the model id as text, so for example id 42 is stored under "42" and a later
        // run for the same id overwrites it.
        qp
                .b(AppGlobals.getContext(), "sp_ttdownloader_md5", 0)
                .edit()
                .putString(String.valueOf(model.id), md5)
                .apply();
    }
}
