/*
 * Top-level helpers exposed to Java as StringUtils. Most append values to a caller's StringBuilder
 * and return its full text. Others check nulls before taking a length, log a hex id, or map SVG
 * gradient spread names to 1 to 3.
 */
@file:JvmName("StringUtils")

package text.util

import com.kwad.sdk.core.d.c
import kotlin.jvm.internal.Intrinsics

/**
 * Throws with the given names as parameter names if the receiver or function is null; the function
 * itself is never called.
 */
fun CharSequence?.lengthChecked(name: String?, function: Function1<*, *>?, functionName: String?): Int {
    Intrinsics.checkNotNullParameter(this, name)
    Intrinsics.checkNotNullParameter(function, functionName)
    return this!!.length
}

fun String?.lengthPlus(offset: Int): Int {
    // A null receiver becomes "null", so it yields 4 + offset.
    return this.toString().length + offset
}

fun StringBuilder.appendStringChar(charSequence: String?, c: Char): String {
    append(charSequence)
    append(c)
    return toString()
}

fun StringBuilder.appendLongString(time: Long, key: String?): String {
    append(time)
    append(key)
    return toString()
}

fun logHex(bitmapId: Int, builder: StringBuilder, tag: String?) {
    // For example, 255 appends "ff"; negative ids append their two's-complement hex.
    builder.append(Integer.toHexString(bitmapId))
    c.d(tag, builder.toString())
}

/**
 * The builder keeps the appended text, so repeated calls accumulate.
 */
fun  StringBuilder.appendIntChar(value: Int, key: Char): String {
    append(value)
    append(key)
    return toString()
}

fun appendErrorMessage(error: Throwable, builder: StringBuilder): String {
    builder.append(error.message)
    return builder.toString()
}

// Maps an SVG gradient spread name to its 1-based position.
fun parseGradientSpread(name: String?): Int {
    if (name == null) {
        throw NullPointerException("Name is null")
    }
    if (name == "pad") {
        return 1
    }
    if (name == "reflect") {
        return 2
    }
    // Names are case-sensitive, so "Repeat" throws; "reflect" returns 2.
    if (name != "repeat") {
        throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$name")
    }
    return 3
}
