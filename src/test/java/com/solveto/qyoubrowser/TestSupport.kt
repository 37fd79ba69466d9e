package com.solveto.qyoubrowser

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until cond holds: the app's tasks run on IO and report on the main thread. */
fun waitUntil(what: String = "condition", cond: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** The texts of the shown rows of a list, one string a row. */
fun names(list: RecyclerView): List<String> {
    waitUntil("rows of the list") { list.childCount > 0 }
    return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
}

/** Every text under a view. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view whose text or content description is word. */
fun find(view: View, word: String): View? {
    if (view.isShown && ((view as? TextView)?.text?.toString() == word || view.contentDescription == word)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), word)?.let { return it }
    return null
}

/** Clicks the shown view of the activity that reads word. */
fun tap(activity: Activity, word: String) = find(activity.window.decorView, word)!!.performClick()

/** The row of a list that shows text, scrolled into view. */
fun row(list: RecyclerView, text: String): View {
    for (i in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(i)
        waitUntil("row $i") { list.findViewHolderForAdapterPosition(i) != null }
        val view = list.findViewHolderForAdapterPosition(i)!!.itemView
        if (text in texts(view)) return view
    }
    throw AssertionError("no row $text")
}
