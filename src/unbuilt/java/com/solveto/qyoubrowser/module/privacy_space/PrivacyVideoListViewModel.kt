package com.solveto.qyoubrowser.module.privacy_space

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solveto.qyoubrowser.data.bean.PrivacyVideo
import com.solveto.qyoubrowser.module.base.MYBaseListViewModel
import org.litepal.LitePal

class PrivacyVideoListViewModel(app: Application) :
    MYBaseListViewModel<PrivacyVideo>(app) {

    // 是否为编辑模式
    val editMode = MutableLiveData<Boolean>(false)

    // 全选控件是否显示
    val selectAllVisible = MutableLiveData<Boolean>(true)

    // 删除按钮是否可用
    val deleteEnabled = MutableLiveData<Boolean>(true)

    val isLoading = MutableLiveData<Boolean>(false)

    val pageSize = 2

    override suspend fun loadAllVideos(): List<Any> {
        // This reads every stored row at once. An empty table gives an empty list, which shows the
        // custom empty layout.
        return LitePal.findAll(PrivacyVideo::class.java)
    }

    /**
     * 退出编辑模式，将所有的“编辑状态”设置为false。
     */
    override fun exitEditMode() {
        super.exitEditMode()
        // Both flags are cleared on every item so that no selection remains when the list is next
        // edited.
        items.forEach {
            (it as PrivacyVideo).apply {
                selectStatus.set(false)
                isSelect.set(false)
            }
        }

        editMode.value = false

        // After the reset, no item is selected, so the count is 0 and select-all becomes visible.
        selectAllVisible.value = items.filter {
            (it as PrivacyVideo).isSelect.get()
        }.size <= 1
    }
}
