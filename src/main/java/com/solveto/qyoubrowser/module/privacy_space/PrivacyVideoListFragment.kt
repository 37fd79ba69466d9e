/*
 * Shows the videos kept in the privacy space as a three-column grid, where the user can play,
 * import or delete them. The fragment only connects views to PrivacyVideoListViewModel. Taps and
 * the edit bar's buttons call into the view model, and observers on editMode, selectAllVisible,
 * deleteEnabled and items decide which controls are visible or enabled. A tap outside edit mode
 * plays the video. Inside edit mode it toggles that row's selection and recomputes both flags.
 */
package com.solveto.qyoubrowser.module.privacy_space

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.PrivacyVideo
import com.solveto.qyoubrowser.databinding.PrivacyFragmentListBinding
import com.solveto.qyoubrowser.module.base.MYBaseListFragment
import com.solveto.qyoubrowser.module.privacy_space.video_player.VideoPlayerActivity
import com.solveto.qyoubrowser.util.PhotoGlideLoader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class PrivacyVideoListFragment : MYBaseListFragment<PrivacyFragmentListBinding, PrivacyVideoListViewModel, PrivacyVideo>() {

    // 通过Koin注入ViewModel
    private val mViewModel by viewModel<PrivacyVideoListViewModel>()

    /**
     * Auto load is off, so the list only fills through the explicit loadData call in onViewInit.
     */
    override fun isAutoLoadEnabled() = false

    override val pageAdapter =
        createPageAdapter(R.layout.item_privacy_video)

    /**
     * There is no paging; loadItems reads every stored video in one call.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun onItemClick(itemView: View, view: View, item: PrivacyVideo, position: Int) {

        // 编辑模式下切换选中状态，否则播放视频
        if (mViewModel.editMode.value == true) {
            item.isSelect.set(!item.isSelect.get())

            // 选中数不超过1个时显示全选
            mViewModel.selectAllVisible.value = mViewModel.items.value.orEmpty().filter {
                it.isSelect.get()
            }.size <= 1

            // 删除按钮是否显示可用
            mViewModel.deleteEnabled.value = mViewModel.items.value.orEmpty().filter {
                it.isSelect.get()
            }.size > 0
        } else {
            VideoPlayerActivity.startActivity(this, item.imgUrl!!)
        }
    }

    /** Picks videos from the system gallery and copies them into filesDir/privacy. */
    fun importVideo() {
        // The picked videos go to MediaImportCallback, with a privacy folder under the app's
        // filesDir as the destination.
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo()).setImageEngine(PhotoGlideLoader.SingletonHolder.INSTANCE)
            .forResult(MediaImportCallback(this, File(requireContext().filesDir, "privacy")))
    }

    override val viewModel: PrivacyVideoListViewModel get() = mViewModel

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            page = this@PrivacyVideoListFragment
            viewModel = mViewModel
        }
        // The list is loaded explicitly here because automatic loading is turned off.
        mViewModel.loadData() // 加载数据
        topBar?.setTitle("")

        // 设置网格LayoutManager
        binding.recyclerView
            .layoutManager = GridLayoutManager(requireContext(), 3)

        // This observer is tied to the view lifecycle. Because editMode starts as false, refresh
        // is enabled on the first emission.
        // The edit bar: 编辑 enters edit mode; 全选, 删除 and 取消 act on the selection while it lasts.
        val edit = view.findViewById<View>(R.id.privacy_edit).apply { setOnClickListener { mViewModel.enterEditMode() } }
        val selectAll = view.findViewById<View>(R.id.privacy_select_all).apply { setOnClickListener { mViewModel.selectAll() } }
        val delete = view.findViewById<View>(R.id.privacy_delete).apply { setOnClickListener { mViewModel.deleteSelected() } }
        val cancel = view.findViewById<View>(R.id.privacy_cancel).apply { setOnClickListener { mViewModel.exitEditMode() } }
        mViewModel.editMode.observe(viewLifecycleOwner, Observer {isEditMode ->
            // 在编辑模式时禁用下拉刷新
            binding.swipeRefresh.isEnabled = !isEditMode
            edit.isVisible = !isEditMode
            delete.isVisible = isEditMode
            cancel.isVisible = isEditMode
            // This line and the selectAllVisible observer both require edit mode and the flag, so
            // 全选 shows only when both hold, whichever changes last.
            selectAll.isVisible = isEditMode && mViewModel.selectAllVisible.value == true
        })
        mViewModel.selectAllVisible.observe(viewLifecycleOwner) { selectAll.isVisible = it && mViewModel.editMode.value == true }
        // The delete view stays visible but disabled until a selection exists.
        mViewModel.deleteEnabled.observe(viewLifecycleOwner) { delete.isEnabled = it }
        // empty_layout shows while there is no video.
        mViewModel.items.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.empty_layout)?.isVisible = it.isEmpty() }

        this@PrivacyVideoListFragment.onPause()
    }
}
