@file:JvmName("StringUtils")

package text.util

import com.kwad.sdk.core.d.c
import kotlin.jvm.internal.Intrinsics

fun CharSequence?.lengthChecked(name: String?, function: Function1<*, *>?, functionName: String?): Int {
    Intrinsics.checkNotNullParameter(this, name)
    Intrinsics.checkNotNullParameter(function, functionName)
    return this!!.length
}

fun String?.checkCharSequenceIndex(i: Int): Int {
    return this.toString().length + i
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
    builder.append(Integer.toHexString(bitmapId))
    c.d(tag, builder.toString())
}

fun  StringBuilder.appendIntChar(old: Int, key: Char): String {
    append(old)
    append(key)
    return toString()
}

fun appendErrorMessage(it: Throwable, builder: StringBuilder): String {
    builder.append(it.message)
    return builder.toString()
}

// Maps an SVG gradient spread name to its 1-based position.
fun parseGradientSpread(`val`: String?): Int {
    if (`val` == null) {
        throw NullPointerException("Name is null")
    }
    if (`val` == "pad") {
        return 1
    }
    if (`val` == "reflect") {
        return 2
    }
    if (`val` != "repeat") {
        throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$`val`")
    }
    return 3
}
