package com.solveto.qyoubrowser

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.ContainerActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until cond holds: the app's tasks run on IO and report on the main thread. */
fun waitUntil(what: String = "condition", cond: () -> Boolean) {
    // The deadline is 10 s of wall-clock time. Each pass sleeps 20 ms so that work on IO threads
    // can finish and post its result back.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        // Running the main looper first delivers results already posted from IO before cond is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        // This fails only once the deadline has passed. cond is checked before this line, so a
        // result that arrives on the last pass still counts.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** The texts of the shown rows of a list, one string a row. */
fun names(list: RecyclerView): List<String> {
    // This waits for at least one laid-out row, so an empty list times out instead of returning an
    // empty list.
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
    // A view is tested before its children, so a shown parent whose content description matches
    // wins over a matching child.
    if (view.isShown && ((view as? TextView)?.text?.toString() == word || view.contentDescription == word)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), word)?.let { return it }
    return null
}

/** Clicks the shown view of the activity that reads word. */
fun tap(activity: Activity, word: String) = find(activity.window.decorView, word)!!.performClick()

/** The row of a list that shows text, scrolled into view. */
fun row(list: RecyclerView, text: String): View {
    // Each position is scrolled to in turn because only rows that are laid out have a view holder.
    for (i in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(i)
        waitUntil("row $i") { list.findViewHolderForAdapterPosition(i) != null }
        val view = list.findViewHolderForAdapterPosition(i)!!.itemView
        if (text in texts(view)) return view
    }
    throw AssertionError("no row $text")
}

/** Opens a page fragment in the ContainerActivity with extras, the way ActivityIntentBuilder starts it; returns the page. */
fun <T : Fragment> openPage(page: Class<T>, vararg extras: Pair<String, Any?>): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        .putExtra(ContainerActivity.FRAGMENT, page.name).putExtras(bundleOf(*extras))
    val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    // The cast throws if the container hosts a page of another class.
    return page.cast(activity.page)!!
}

/** The shown dialogs (CommonBindDialog) of the activity and of its pages, oldest first. */
fun dialogs(activity: FragmentActivity): List<CommonBindDialog<*>> {
    // The search recurses into child fragment managers because dialogs shown by pages live there.
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    shadowOf(Looper.getMainLooper()).idle()
    // A dialog with a null view is not shown, so it is dropped here.
    return all(activity.supportFragmentManager).filterIsInstance<CommonBindDialog<*>>().filter { it.view != null }
}

/** Clicks the view reading word in the newest shown dialog of the activity. */
fun tapInDialog(activity: FragmentActivity, word: String) {
    find(dialogs(activity).last().requireView(), word)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The shown views under view reading word (text or content description) that take clicks. */
fun buttons(view: View, word: String): List<View> {
    val here = if (view.isShown && view.hasOnClickListeners() &&
        ((view as? TextView)?.text?.toString() == word || view.contentDescription == word)) listOf(view) else emptyList()
    // The result lists a view before its descendants, in child order.
    return here + if (view is ViewGroup) (0 until view.childCount).flatMap { buttons(view.getChildAt(it), word) } else emptyList()
}

/** Clicks the last shown button of the activity reading word, then lets the main looper run. */
fun press(activity: Activity, word: String) {
    // last() takes the final match in depth-first order. It throws when nothing shown and
    // clickable reads word.
    buttons(activity.window.decorView, word).last().performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
