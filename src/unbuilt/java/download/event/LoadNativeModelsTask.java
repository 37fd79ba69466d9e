/*
 * Loads persisted models into NativeModelManager once, using check, lock, check on the volatile
 * loaded flag under the NativeModelManager class lock. putAll replaces any in-memory entry that
 * shares an id with a stored one.
 */
package download.event;

public final class LoadNativeModelsTask implements Runnable {
    public final NativeModelManager manager;

    public LoadNativeModelsTask(NativeModelManager nativeModelManager) {
        this.manager = nativeModelManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.manager.loaded) {
            return;
        }
        synchronized (NativeModelManager.class) {
            if (this.manager.loaded) {
                return;
            }
            this.manager.nativeModelMap.putAll(NativeModelStore.loadNativeModelsFromPrefs());
            this.manager.loaded = true;
        }
    }
}
