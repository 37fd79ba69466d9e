/*
 * Supplies an object chosen by a fixed kind, calling the chosen factory anew on every get() with
 * no caching in this class.
 */
package androidx.media3.datasource;

import androidx.media3.exoplayer.DefaultLoadControl;

import com.google.common.base.Supplier;

public final class MediaDefaultsSupplier implements Supplier {
    // Selects which object get() creates.
    public final int kind;

    public MediaDefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DataSourceBitmapLoader.OooO00o();
            // Every kind but 0, negatives included, yields a fresh DefaultLoadControl.
            default:
                return new DefaultLoadControl();
        }
    }
}
