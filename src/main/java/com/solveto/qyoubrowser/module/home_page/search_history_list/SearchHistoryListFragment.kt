/*
 * Shows saved search history as a grid and runs searches with the text in the search box. Tapping
 * a row opens its saved page in OpenWebFragment, while the row's checkbox deletes that row from
 * storage at once. performSearch, called from SearchEditorActionListener, reads an engine number
 * from the "engine" preferences and builds a query URL for one of three search sites. The view
 * model's deleteMode and each item's delete flag are shared state; onResume and the back key both
 * clear them before reloading.
 */
package com.solveto.qyoubrowser.module.home_page.search_history_list

import timber.log.Timber
import toast.ToastHelper

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.databinding.FragmentSearchHistoryListBinding
import com.solveto.qyoubrowser.module.base.MYBaseListFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.solveto.qyoubrowser.util.showAdForFragment
import com.rainy.utils.AppContextHolder

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 搜索历史列表
 */
class SearchHistoryListFragment : MYBaseListFragment<FragmentSearchHistoryListBinding, SearchHistoryListViewModel, SearchHistory>() {

    override val viewModel: SearchHistoryListViewModel by viewModel<SearchHistoryListViewModel>()

    override val pageAdapter = createPageAdapter(R.layout.item_search_history_text)

    /**
     * No paging and, with getRefreshEnabled returning false, no pull-to-refresh, so the list
     * changes only through loadData and reload calls.
     */
    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun onItemChildClick(
        itemView: View,
        childView: View,
        item: SearchHistory,
        position: Int
    ) {
        when (childView.id) {
            R.id.checkBox_item_select_type_search -> {
                // The checkbox deletes the row at once; reload then reloads the list so the
                // removed row disappears.
                item.delete()
                viewModel.reload()
            }

            else -> {
                // Any child other than the checkbox opens the row's name and url; the ad call
                // comes first with a callback that does nothing.
                showAdForFragment(this, "open_web_inter", HistoryOpenInterEmptyCallback)
                start<OpenWebFragment>(item.name!!, item.url!!)
            }
        }
    }


    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        // The binding gets the view lifecycle owner, page and view model before data loads, so
        // layout expressions can observe the view model's live values.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        viewModel.loadData()
        // 设置 toolBar 标题
        topBar?.setTitle("")
        // 显示广告
        showAdForFragment(this, "search_history_inter", SearchInterEmptyCallback)
        // 将搜索框中键盘的搜索按钮绑定监听
        binding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))
    }


    override fun onResume() {
        super.onResume()
        // Coming back to this page always leaves delete mode and clears every item's delete flag,
        // so selection state never survives navigation.
        viewModel.deleteMode.value = false
        viewModel.items.value!!.mapNotNull { it.delete.set(false) }
        viewModel.reload()
    }

    /***
     * 搜索
     */
    fun performSearch() {
        // The ad call runs before the keyword check, so it happens even when the search is
        // rejected.
        showAdForFragment(this, "open_web_inter", OpenWebInterEmptyCallback)
        // Only an exactly empty keyword is rejected; text made only of spaces still goes on to
        // search.
        if (viewModel.keyword.value == "") {
            ToastHelper.show("请输入搜索内容")
            return
        }

        val sharedPreferences =
            AppContextHolder.context.getSharedPreferences("engine", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // An unset preference means engine 1; a stored number other than 1, 2 or 3 matches no
        // branch, so nothing opens.
        val engine = sharedPreferences.getInt("engine", 1)
        when (engine) {
            1 -> {
                val url = "https://www.baidu.com/s?wd=" +
                        Uri.encode(viewModel.keyword.value)
                val name = viewModel.keyword.value!!
                start<OpenWebFragment>(name, url)
            }

            2 -> {
                val url = "https://www.bing.com/search?q=" +
                        Uri.encode(viewModel.keyword.value)
                val name = viewModel.keyword.value!!
                start<OpenWebFragment>(name, url)
            }

            3 -> {
                val url = "https://www.so.com/s?q=" +
                        Uri.encode(viewModel.keyword.value)
                val name = viewModel.keyword.value!!
                start<OpenWebFragment>(name, url)
            }
        }
    }

    /**
     * 打开网页页面，传入标题和地址
     */
    private inline fun <reified T : Fragment> start(title: String, url: String) {
        // T is reified so its class can be handed to startFragment at runtime, along with name and
        // url extras.
        val builder = ActivityIntentBuilder(this)
        builder.putExtra("name", title)
        builder.putExtra("url", url)
        builder.fullScreen(true)
        builder.lightStatusBar(true)
        ActivityIntentBuilder.startFragment(builder, T::class.java)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Columns are sized to 30% of screen width; e.g. width 1080 gives itemWidth 324, and with
        // a 40 px margin (1080-40)/324 = 3 columns, falling back to 1 when the result is 0.
        val size = requireContext().resources.displayMetrics.widthPixels
        val itemWidth =
            (size.toFloat() * 0.3f).toInt()

        val margin = resources.getDimensionPixelSize(R.dimen.page_padding_horizontal_tag_list)
        val spanCount = (size - margin) / itemWidth
        return GridLayoutManager(requireContext(), if (spanCount > 0) spanCount else 1, RecyclerView.VERTICAL, false)
    }

    /**
     * 拦截返回按钮
     * */
    override fun onBackPressed() : Boolean {
        // In delete mode the first back press only leaves delete mode; a later press finishes the
        // host activity with RESULT_CANCELED.
        if (viewModel.deleteMode.value == true) {
            viewModel.items.value!!.forEach {
                it.delete.set(false)
            }
            viewModel.deleteMode.value = false
            viewModel.reload()
        } else {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            } else {
                Timber.d("IntentUtils activity is null or is finishing")
            }
        }

        // True is returned in every path, so the back press is always treated as handled here.
        return true
    }

    override fun getRefreshEnabled(): Boolean {
        return false
    }
}
