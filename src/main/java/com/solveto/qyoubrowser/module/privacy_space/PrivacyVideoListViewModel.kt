package com.solveto.qyoubrowser.module.privacy_space

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import androidx.lifecycle.MutableLiveData
import com.solveto.qyoubrowser.data.bean.PrivacyVideo
import com.solveto.qyoubrowser.module.base.MYBaseListViewModel
import org.litepal.LitePal
import util.FileUtils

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

    /** Covers the list while an import runs; the cover's layout carries the message. */
    fun showLoading(msg: String) {
        isLoading.value = true
    }

    /** Ends the import: the cover goes and the list is read again. */
    fun onImportFinished() {
        isLoading.value = false
        reload()
    }

    /**
     * The file behind a picked item: a plain path as it is; a content uri's file from the media
     * store, or a copy in the cache when the store has no path for it.
     */
    fun getFilePath(context: Context, path: String): String {
        if (!path.startsWith("content://")) return path
        val uri = Uri.parse(path)
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
        }
        val copy = File(context.cacheDir, uri.lastPathSegment ?: "import")
        context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.absolutePath
    }

    override suspend fun loadItems(): List<PrivacyVideo> {
        // This reads every stored row at once. An empty table gives an empty list, which shows the
        // custom empty layout.
        return LitePal.findAll(PrivacyVideo::class.java)
    }

    /** 编辑: every row shows its selection mark slot. */
    fun enterEditMode() {
        items.value?.forEach { it.selectStatus.set(true) }
        editMode.value = true
    }

    /** 全选 */
    fun selectAll() {
        items.value?.forEach { it.isSelect.set(true) }
        selectAllVisible.value = false
        deleteEnabled.value = items.value.orEmpty().isNotEmpty()
    }

    /** 删除: the selected rows go, with their copies in the private folder. */
    fun deleteSelected() {
        items.value.orEmpty().filter { it.isSelect.get() }.forEach {
            it.imgUrl?.let { path -> FileUtils.deleteFileAtPath(path) }
            it.delete()
        }
        exitEditMode()
        reload()
    }

    /**
     * 退出编辑模式，将所有的“编辑状态”设置为false。
     */
    override fun exitEditMode() {
        super.exitEditMode()
        // Both flags are cleared on every item so that no selection remains when the list is next
        // edited.
        items.value?.forEach {
            it.apply {
                selectStatus.set(false)
                isSelect.set(false)
            }
        }

        editMode.value = false

        // After the reset, no item is selected, so the count is 0 and select-all becomes visible.
        selectAllVisible.value = items.value.orEmpty().filter {
            it.isSelect.get()
        }.size <= 1
    }
}
