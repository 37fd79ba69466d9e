/*
 * Passes a named parameter and its value straight to a MediaParser.
 */
package androidx.core.view;

import android.media.MediaParser;

public final class Api30Wrappers {

    public static void setParameter(MediaParser mp, String parameterName, Object value) {
        mp.setParameter(parameterName, value);
    }

}
