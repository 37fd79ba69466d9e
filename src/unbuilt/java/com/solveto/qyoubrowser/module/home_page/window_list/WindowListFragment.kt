package com.solveto.qyoubrowser.module.home_page.window_list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.Window
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.base.MYBaseListFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import listext.createPageAdapter
import pagestate.PageStateController

/**
 * Grid of saved browser windows; the whole list is loaded at once, with no paging and no
 * load-more.
 */
class WindowListFragment : MYBaseListFragment() {
    override val viewModel by viewModel<WindowListViewModel>()

    override val pageAdapter = createPageAdapter<Window>(R.layout.window_item)


    companion object WindowListLauncher {

        // Starts this screen as a new task and clears any copy above it in the back stack, so only
        // one instance is left on top.
        fun launch(any: Any) {
            val builder = ActivityIntentBuilder(any)
            builder.setNewTask(true)
            builder.setClearTop(true)

            ActivityIntentBuilder.start(builder, WindowListFragment::class.java)
        }
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.page=this
        binding.viewModel = viewModel
        viewModel.load()
        // Called with an empty string; the name OooOOO0 is used as it stands.
        topBar?.OooOOO0("")
    }

    override fun onItemChildClick(itemView: View, view: View, data: Any, position: Int) {
        data as Window
        when(view.id){
            R.id.deleteImg->{
                // The thumbnail file is removed before the database row, and only if it exists, so
                // a missing image never blocks the delete.
                val file=File(data.imgPath)
                if (file.exists()){
                    file.delete()
                }
                data.delete()
                // Reloads from the database so the grid matches what is stored after the delete.
                viewModel.reload()
            }else->{
                // Records the tapped position in the shared application state before either branch
                // runs.
                MyApplication.launchCount.value=position
                val name = data.name
                val url = data.url
                // An empty url means the slot has no page yet, so the add-url screen opens instead
                // of a web page.
                if (url==""){
                    AddUrlActivity.Launcher.start(this)
                }else{
                    onPageVisible()
                    val builder = ActivityIntentBuilder(this)
                    // name and url must be non-null here; a null throws before the launch.
                    builder.putExtra("name", name!!)
                    builder.putExtra("url", url!!)
                    builder.setNewTask(true)
                    builder.setClearTop(true)
                    fun LaunchWebPageActivity(builder: ActivityIntentBuilder) {
                        ActivityIntentBuilder.start(builder, OpenWebFragment::class.java)
                    }
                    LaunchWebPageActivity(builder)
                }
            }
        }
    }

    override fun onPageVisible() {
        // The flag is set before the base class handles visibility.
        MyApplication.isInitialized.value=true
        super.onPageVisible()
    }

    override fun createConfig(): PageStateController.Builder {
        val config = super.createConfig()
        config.emptyLayout = R.layout.empty_sou_suo
        return config
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns per row.
        return GridLayoutManager(requireContext(), 2)
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }
}
