package com.solveto.qyoubrowser.module.home_page.window_list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.databinding.WindowFragmentListBinding
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.base.MYBaseListFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import java.io.File
import java.util.Date

/**
 * Grid of saved browser windows; the whole list is loaded at once, with no paging and no
 * load-more.
 */
class WindowListFragment : MYBaseListFragment<WindowFragmentListBinding, WindowListViewModel, Window>() {
    override val viewModel by viewModel<WindowListViewModel>()

    override val pageAdapter = createPageAdapter(R.layout.item_window)


    companion object WindowListLauncher {

        // Starts this screen as a new task and clears any copy above it in the back stack, so only
        // one instance is left on top.
        fun launch(any: Any) {
            val builder = ActivityIntentBuilder(any)
            builder.flags = builder.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            builder.flags = builder.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP

            ActivityIntentBuilder.startActivity(builder, WindowListFragment::class.java)
        }
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.page=this
        binding.viewModel = viewModel
        viewModel.load()
        // Called with an empty string.
        topBar?.setTitle("")
        // empty_layout shows while there is no window.
        viewModel.items.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.empty_layout)?.isVisible = it.isEmpty() }
    }

    override fun onItemChildClick(itemView: View, view: View, data: Window, position: Int) {
        when(view.id){
            R.id.deleteImg->{
                // The thumbnail file is removed before the database row, and only if it exists, so
                // a missing image never blocks the delete.
                val file=File(data.imgPath)
                if (file.exists()){
                    file.delete()
                }
                data.delete()
                // currentWindowIndex indexes the rows left: one less when a window before it closed, and
                // kept within them (0 when none is left) when it or the last window closed.
                val current = MyApplication.currentWindowIndex.value!!
                val left = LitePal.findAll(Window::class.java).size
                MyApplication.currentWindowIndex.value = (if (position < current) current - 1 else current).coerceIn(0, maxOf(left - 1, 0))
                // Reloads from the database so the grid matches what is stored after the delete.
                viewModel.reload()
            }else->{
                // Records the tapped position in the shared application state before either branch
                // runs.
                MyApplication.currentWindowIndex.value=position
                val name = data.name
                val url = data.url
                // An empty url means the slot has no page yet, so the add-url screen opens instead
                // of a web page.
                if (url==""){
                    AddUrlActivity.Launcher.start(this)
                }else{
                    closeWindowList()
                    val builder = ActivityIntentBuilder(this)
                    // name and url must be non-null here; a null throws before the launch.
                    builder.putExtra("name", name!!)
                    builder.putExtra("url", url!!)
                    builder.flags = builder.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                    builder.flags = builder.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    fun launchWebPage(builder: ActivityIntentBuilder) {
                        ActivityIntentBuilder.startActivity(builder, OpenWebFragment::class.java)
                    }
                    launchWebPage(builder)
                }
            }
        }
    }

    /** Leaves the window list; the flag is set first, so the home page shows its ad on return. */
    fun closeWindowList() {
        // The flag is set before the page closes.
        MyApplication.homeAdPending.value=true
        close()
    }

    /** Opens a new window on the home page and makes it the current one. */
    fun plusWindow() {
        Window(Date().time, "首页", "").save()
        // currentWindowIndex indexes LitePal.findAll(Window), where the new row comes last.
        MyApplication.currentWindowIndex.value = LitePal.findAll(Window::class.java).size - 1
        AddUrlActivity.Launcher.start(this)
    }

    /** Closes every window (its thumbnail file and its row), then opens a fresh home window. */
    fun deleteAll() {
        LitePal.findAll(Window::class.java).forEach {
            File(it.imgPath).delete()
            it.delete()
        }
        plusWindow()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns per row.
        return GridLayoutManager(requireContext(), 2)
    }

    fun isPagingEnabled(): Boolean {
        return false
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }
}
