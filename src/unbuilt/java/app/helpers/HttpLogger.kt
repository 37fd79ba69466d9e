/*
 * Acts as OkHttp's logging sink: each log line goes to LogUtils when a global flag is on and is
 * always passed to each registered listener. It also serves as a Guava Function over Mp4Extractor
 * tracks and holds static string and arithmetic helpers.
 */
package app.helpers

import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.mp4.Track
import com.google.common.base.Function
import com.rainy.http.utils.LogUtils
import app.global.AppGlobals
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : Function<Any?, Any?>, HttpLoggingInterceptor.Logger {
    override fun log(info: String) {
        if (AppGlobals.enabled) LogUtils.log("LogInterceptor", info)
        // Listeners get every line even when the flag is off.
        for (listener in AppGlobals.listeners) {
            listener.invoke(info)
        }
    }

    override fun apply(input: Any?): Any? {
        // Throws ClassCastException unless the input is a Track.
        return Mp4Extractor.OooO0O0(input as Track)
    }

    companion object {
        @JvmStatic
        fun buildWithCapacity(capacity: Int, text: String?, value: Int): String {
            // Capacity only presizes the buffer; a null text appends "null".
            return StringBuilder(capacity).append(text).append(value).toString()
        }

        @JvmStatic
        fun appendBooleanChar(builder: StringBuilder, flag: Boolean, c: Char): String {
            // The builder keeps the appended text, and the return is a snapshot of it.
            builder.append(flag)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun buildIntPair(prefix: String?, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder {
            // Returns the builder itself so callers can keep appending.
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }

        @JvmStatic
        fun scaleOffset(value: Double, origin: Double, scale: Double, offset: Double): Double {
            // For example, value 5, origin 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
            return (value - origin) * scale + offset
        }
    }

}
