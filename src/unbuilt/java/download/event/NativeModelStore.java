/*
 * Persists AdModels as JSON strings under the 'sp_ad_download_event' name, keyed by the model id
 * as decimal text. Loading reads every entry at once on the calling thread, while saving is handed
 * to TaskScheduler as a SaveNativeModelsTask.
 */
package download.event;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.v;
import com.bytedance.sdk.openadsdk.ats.qp;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.AppGlobals;

import app.download.manager.TaskScheduler;

import nativemodel.AdModel;

import org.json.JSONObject;

public final class NativeModelStore {

    public static final class SingletonHolder {
        public static final NativeModelStore INSTANCE = new NativeModelStore();
    }

    @NonNull
    public static ConcurrentHashMap<Long, AdModel> loadNativeModelsFromPrefs() {
        ConcurrentHashMap<Long, AdModel> models = new ConcurrentHashMap<>();
        Map<String, ?> all = qp.b(AppGlobals.getContext(), "sp_ad_download_event", 0).getAll();
        if (all == null) {
            return models;
        }
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (entry.getValue() != null) {
                try {
                    long id = Long.valueOf(entry.getKey()).longValue();
                    AdModel model = AdModel.fromJson(new JSONObject(String.valueOf(entry.getValue())));
                    if (id > 0) {
                        models.put(Long.valueOf(id), model);
                    }
                } catch (Exception e) {
                    v.b(e);
                }
            }
        }
        return models;
    }

    /**
     * Wraps the single model in a list for SaveNativeModelsTask, which writes a whole collection.
     */
    public void saveNativeModel(AdModel adModel) {
        ArrayList<AdModel> pending = new ArrayList<>();
        pending.add(adModel);
        synchronized (this) {
            if (!pending.isEmpty()) {
                TaskScheduler.SingletonHolder.INSTANCE.schedule(new SaveNativeModelsTask(this, pending), true);
            }
        }
    }
}
