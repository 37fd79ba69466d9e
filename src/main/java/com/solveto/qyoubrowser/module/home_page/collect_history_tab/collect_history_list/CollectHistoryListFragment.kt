/*
 * Shows one page of saved search-history records in a list: either the collected ones or the rest.
 * The page is chosen by the position argument that newInstance stores and the view model reads. On
 * view init it binds the layout, loads items, registers itself as the view model's refresh
 * listener and mirrors the app-wide edit-mode flag onto each item's selection box. A tap inside an
 * item does one of three things: it toggles and saves that item's selection flag, opens an
 * anchored popup offering delete and rename, or opens the record's URL in OpenWebFragment. Reloads
 * arrive through refresh, which the view model calls when a RefreshEvent is posted.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab.collect_history_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.databinding.CollectHistoryFragmentListBinding
import com.solveto.qyoubrowser.module.base.MYBaseListFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.ShowPopupTask
import com.lxj.xpopup.enums.PopupStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CollectHistoryListFragment : MYBaseListFragment<CollectHistoryFragmentListBinding, CollectHistoryListViewModel, SearchHistory>(),
    CollectHistoryListViewModel.RefreshListener {

    /**
     * Each row is inflated from item_collect_history.
     */
    override val pageAdapter = createPageAdapter(R.layout.item_collect_history)
    /**
     * The fragment's arguments become the view model's Bundle, so the position put there by
     * newInstance decides which records load.
     */
    override val viewModel by viewModel<CollectHistoryListViewModel> { parametersOf(arguments) }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // The layout is bound to both the fragment and the view model, and the lifecycle owner set
        // above lets the binding follow live values.
        binding.page = this
        binding.viewModel = viewModel
        viewModel.load()
        topBar?.setTitle("")

        viewModel.let {
            // Set here so the view model's RefreshEvent handler can call back into refresh; until
            // it is set, such events do nothing.
            it.listener = this
        }

        // Selection boxes follow the app-wide collectHistoryEditMode flag: true shows them on every loaded
        // item, false hides them. Items loaded after a change are not updated here.
        MyApplication.collectHistoryEditMode.observe(viewLifecycleOwner, MultiSelectModeObserver{
            if (it){
                // 进入多选状态
                viewModel.items.value?.forEach{
                    //出现多选框
                    it.isSelect.set(true)
                }
            }else{
                viewModel.items.value?.forEach {
                    // 消失多选框
                    it.isSelect.set(false)
                }
            }

        })
    }

    /**
     * Pull-to-refresh and load-more are both off, because loadItems returns the whole filtered
     * list in one pass.
     */
    override fun getRefreshEnabled(): Boolean {
        return false
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onItemChildClick(itemView: View, view: View, item: SearchHistory, position: Int) {
        when (view.id) {
            R.id.collect_history_item_select_view -> {
                // Flips and saves the stored isSelectable flag, then redraws only this row; this
                // flag is separate from the isSelect box state driven by edit mode.
                item.isSelectable = !(item.isSelectable)
                item.save()
                pageAdapter.notifyItemChanged(position)
            }
            R.id.history_item_btn_moreview -> {
                // 在按钮处弹出更多操作菜单
                val popupInfo = PopupInfo()
                popupInfo.anchorView = view
                popupInfo.hasShadowBg = false
                val popup = HistoryPopupView(this, item, position, requireActivity())
                popup.popupInfo = popupInfo
                val popupActivity = popup.activity
                // Shows the popup by hand, and only while the activity is alive and the popup is
                // neither showing nor dismissing. It is then marked Showing, and if no dialog is
                // on screen yet, ShowPopupTask is posted to the activity's content view to run on
                // a later pass of the main thread.
                if (popupActivity != null && !popupActivity.isFinishing) {
                    if (popup.popupInfo == null) {
                        throw IllegalArgumentException("popupInfo is null, if your popup object is reused, do not set isDestroyOnDismiss(true) !")
                    }
                    val status = popup.popupStatus
                    if (status != PopupStatus.Showing && status != PopupStatus.Dismissing) {
                        popup.popupStatus = PopupStatus.Showing
                        val dialog = popup.dialog
                        if (dialog == null || !dialog.isShowing) {
                            popupActivity.window.decorView.findViewById<View>(android.R.id.content)!!
                                .post(ShowPopupTask(popup))
                        }
                    }
                }
            }
            else -> {
                // 打开网页
                val name = item.name!!
                val url = item.url!!
                val builder = ActivityIntentBuilder(this)
                builder.putExtra("name", name)
                builder.putExtra("url", url)
                builder.fullScreen(true)
                builder.lightStatusBar(true)
                ActivityIntentBuilder.startFragment(builder, OpenWebFragment::class.java)
            }
        }
    }
    /**
     * Builds the fragment through the manager's FragmentFactory and stores position under
     * "position"; position 0 gives the collected list, and any other value gives the uncollected
     * one.
     */
    companion object Creator {
        fun newInstance(fm: FragmentManager, position: Int): Fragment {
                return fm.fragmentFactory.instantiate(javaClass.classLoader, CollectHistoryListFragment::class.java.name).apply {
                    arguments = Bundle().also {
                        it.putInt("position", position)
                    }
                }
        }
    }
    /**
     * Called by the view model when a RefreshEvent arrives, and reruns the list load.
     */
    override fun refresh() {
        viewModel.reload()
    }
}
