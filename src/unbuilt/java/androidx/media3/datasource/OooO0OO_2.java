package androidx.media3.datasource;

import androidx.media3.exoplayer.DefaultLoadControl;

import com.google.common.base.Supplier;

public final class OooO0OO_2 implements Supplier {
    // Selects which object get() creates.
    public final int OooO0O0;

    public OooO0OO_2(int i) {
        this.OooO0O0 = i;
    }

    @Override
    public final Object get() {
        switch (this.OooO0O0) {
            case 0:
                return DataSourceBitmapLoader.OooO00o();
            default:
                return new DefaultLoadControl();
        }
    }
}
