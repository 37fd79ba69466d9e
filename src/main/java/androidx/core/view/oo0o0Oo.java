package androidx.core.view;

import android.media.MediaParser;

public final class oo0o0Oo {
    // Methods

    public static void OooO0o(MediaParser mp, String parameterName, Object value) {
        mp.setParameter(parameterName, value);
    }

}
