/*
 * Adapts a SupportSQLiteDatabase into a Function reporting whether the calling thread holds its
 * lock, and adds static helpers that set a drawable's color, log an exception message or a boolean
 * status, and append four strings to a builder.
 */
package ad.support;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bytedance.msdk.adapter.baidu.base.utils.MediationApiLog;
import com.bytedance.sdk.openadsdk.core.oq.dr;
import com.tencent.mm.opensdk.utils.Log;

public final class DbLockFunction implements Function {
    @Override
    public Object apply(Object input) {
        return ((SupportSQLiteDatabase) input).isDbLockedByCurrentThread();
    }

    public static int applyColor(String colorString, GradientDrawable drawable,
            Context context, float density) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // dr.qp is reached.
        drawable.setColor(Color.parseColor(colorString));
        return dr.qp(context, density);
    }

    public static void logError(Exception e, StringBuilder sb, String tag) {
        // A null message is appended as the text "null".
        sb.append(e.getMessage());
        Log.e(tag, sb.toString());
    }

    public static void logInfo(String prefix, boolean value, String suffix, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        // The tag ends up inside the message text, since MediationApiLog.i takes a single string.
        sb.append(value).append(suffix).append(tag);
        MediationApiLog.i(sb.toString());
    }

    public static void appendAll(StringBuilder target, String s1, String s2, String s3, String s4) {
        target.append(s1);
        target.append(s2);
        target.append(s3);
        target.append(s4);
    }
}
