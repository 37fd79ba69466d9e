/*
 * Handles item clicks in a list of Nav entries by marking the clicked entry collected, stamping it
 * with the current time and saving it. The companion object holds static helpers that each wrap
 * one or two library calls: boxing an unsigned element, concatenating strings, building a child
 * name, filling a SparseArray and styling a TextView. None of them touch the listener or each
 * other.
 */
package ad.tracking

import com.welsalia.base.arch.list.adapter.ItemClickListener
import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.solveto.qyoubrowser.data.bean.web.Nav
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class NavCollectClickListener : ItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // item must be a Nav; any other type throws ClassCastException before anything is saved.
        val nav = item as Nav
        // Mark the nav entry as collected only once, stamping the time it was added
        if (!nav.collectStatus) {
            nav.collectStatus = true
            // Date().time stores milliseconds since the epoch.
            nav.timestamp = Date().time
            nav.save()
        }
    }

    companion object {

        // Boxes the unsigned element at the given index and hands it to the function
        @JvmStatic
        fun invokeOnElement(array: LongArray, index: Int, function: (Any?) -> Any?): Any? {
            return function.invoke(array[index].toULong())
        }

        @JvmStatic
        fun concatFile(prefix: String, file: File?): String {
            // StringBuilder.append writes a null file as the text "null", so prefix "dir:" with no
            // file gives "dir:null".
            return StringBuilder(prefix).append(file).toString()
        }

        @JvmStatic
        fun concat(first: String?, second: String?): String {
            // Kotlin's String?.plus turns a null on either side into "null", so concat(null, "a")
            // returns "nulla".
            return first + second
        }

        @JvmStatic
        fun childName(identifier: String, parent: FqName, message: String): FqName {
            val child = parent.child(Name.identifier(identifier))
            // Throws with the given message if child() returned null, so callers always receive a
            // non-null FqName.
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }

        @JvmStatic
        fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            // Returns the builder's whole contents, not just the appended part, and the caller's
            // builder stays modified.
            return builder.toString()
        }

        @JvmStatic
        fun putValueAndClass(value: Int, array: SparseArray<Any?>, valueKey: Int, classKey: Int, clazz: Class<*>?) {
            array.put(valueKey, value)
            // If valueKey equals classKey, the class overwrites the value.
            array.put(classKey, clazz)
        }

        @JvmStatic
        fun styleText(
            view: TextView,
            truncateAt: TextUtils.TruncateAt?,
            maxLines: Int,
            color: String,
            unit: Int,
            size: Float
        ) {
            view.setEllipsize(truncateAt)
            view.setMaxLines(maxLines)
            // Color.parseColor throws IllegalArgumentException for an unrecognised string. By then
            // the ellipsize and max lines are already applied, and the text size is never set.
            view.setTextColor(Color.parseColor(color))
            view.setTextSize(unit, size)
        }
    }
}
