package com.solveto.qyoubrowser.module.privacy_space

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.PrivacyVideo
import com.solveto.qyoubrowser.databinding.PrivacyFragmentListBinding
import com.solveto.qyoubrowser.module.base.MYBaseListFragment
import com.solveto.qyoubrowser.module.privacy_space.video_player.VideoPlayerActivity
import helper.TaskExecutor
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateController

class PrivacyVideoListFragment : MYBaseListFragment() {

    // 通过Koin注入ViewModel
    private val mViewModel by viewModel<PrivacyVideoListViewModel>()

    /**
     * Loading is started explicitly by loadData() in onActivityCreated instead.
     */
    override val isAutoLoadEnabled = false

    override val pageAdapter =
        TaskExecutor.createPageAdapter(this, 2131558549)

    /**
     * The whole table is loaded in one query, so there is no paging.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun onItemClick(itemView: View, view: View, t: Any?, viewType: Int) {

        // Every item is expected to be a PrivacyVideo; any other type throws a ClassCastException
        // here.
        val privacyVideo = t as PrivacyVideo

        // 编辑模式下切换选中状态，否则播放视频
        if (mViewModel.editMode.value == true) {
            privacyVideo.isSelect.set(!privacyVideo.isSelect.get())

            // 选中数不超过1个时显示全选
            mViewModel.selectAllVisible.value = mViewModel.items.filter {
                (it as PrivacyVideo).isSelect.get()
            }.size <= 1

            // 删除按钮是否显示可用
            mViewModel.deleteEnabled.value = mViewModel.items.filter {
                (it as PrivacyVideo).isSelect.get()
            }.size > 0
        } else {
            // imgUrl is passed as the video to play; a null value throws before the player starts.
            VideoPlayerActivity.startActivity(this, privacyVideo.imgUrl!!)
        }
    }

    override fun buildLayoutConfig(): PageStateController.Builder {
        val builder = super.buildLayoutConfig()
        return builder.apply {
            emptyLayoutId = R.layout.layout_custom_empty
        }
    }

    override fun getViewModel(): PrivacyVideoListViewModel = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as PrivacyFragmentListBinding).apply {
            // The binding needs a lifecycle owner for its LiveData expressions to update the
            // views.
            lifecycleOwner = viewLifecycleOwner
            page = this@PrivacyVideoListFragment
            viewModel = mViewModel
        }
        mViewModel.loadData() // 加载数据
        topBar?.setTitle("")

        // 设置网格LayoutManager
        (binding as PrivacyFragmentListBinding).recyclerView
            .layoutManager = GridLayoutManager(requireContext(), 3)

        // This observer is tied to the view lifecycle. Because editMode starts as false, refresh
        // is enabled on the first emission.
        mViewModel.editMode.observe(viewLifecycleOwner, Observer {isEditMode ->
            // 在编辑模式时禁用下拉刷新
            swipeRefreshLayout?.isEnabled = !isEditMode
        })

        this@PrivacyVideoListFragment.onPause()
    }
}
