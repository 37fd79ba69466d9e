/*
 * Forwards GDT app-dialog button clicks to the mediation init callback held by the init manager,
 * packing the clicked button id into a SparseArray.
 */
package ad.tracking;

import android.util.SparseArray;

import app.helpers.DbYieldFunction;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class DialogClickListener implements GDTAppDialogClickListener {
    public final GdtInitManager manager;

    public DialogClickListener(GdtInitManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onButtonClick(int buttonId) {
        MediationInitConfig initConfig = manager.initConfig;

        // A click is dropped without any report when the manager has no init config or the config
        // has no callback.
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> result = new SparseArray<>();
            // The callback receives only what putSparseEntries writes into result, which includes
            // buttonId.
            DbYieldFunction.putSparseEntries(8212, result, -99999987, -99999985, Void.class, buttonId, 8095);
            manager.initConfig.getInitCallback().apply(result);
        }
    }


}
