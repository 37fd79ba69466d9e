package com.solveto.qyoubrowser.module.privacy_space

import com.solveto.qyoubrowser.data.adapter.showHintDialog
import com.solveto.qyoubrowser.data.bean.PrivacyVideo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import timber.log.Timber
import util.FileIOUtils
import util.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Date

/**
 * Copies each picked file into homeFileDir and records a PrivacyVideo for it. homeFileDir must be
 * non-null once a picked path resolves, or the !! throws.
 */
class MediaImportCallback(
    private val fragment: PrivacyVideoListFragment,
    private val homeFileDir: File?,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(mediaList: ArrayList<LocalMedia>) {
        // The picks whose copy was saved, how many picks have ended either way, and the targets
        // given out, so that no copy replaces another.
        val copiedMedia = arrayListOf<LocalMedia>()
        var endedCount = 0
        val takenPaths = hashSetOf<String>()

        // Once every pick has ended, copied or not, the import finishes and only the sources of
        // saved copies may be deleted.
        fun onPickEnded() {
            if (++endedCount == mediaList.size) {
                fragment.viewModel.onImportFinished()

                showHintDialog(
                    fragment.requireActivity(),
                    "温馨提示",
                    "有文件即将导入到当前文件，是否删除手机系统内的源文件",
                    "确定",
                    "保留"
                ) { deleteSources ->
                    if (deleteSources) {
                        // Source paths are resolved again, and each file is deleted in its
                        // own task.
                        copiedMedia.map {
                            val deleteTask = fragment.viewModel.execute {
                                fragment.viewModel.getFilePath(fragment.requireContext(), it.availablePath)
                            }
                            deleteTask.onSuccess { path ->
                                FileUtils.deleteFileAtPath(path)
                            }
                            deleteTask
                        }
                    }

                    // 导入完成后，退出编辑模式
                    fragment.viewModel.exitEditMode()
                }
            }
        }

        mediaList.forEach { localMedia ->
            //先复制图片到新的文件夹
            fragment.viewModel.showLoading("正在导入中,请稍后")
            val pathTask = fragment.viewModel.execute {
                fragment.viewModel.getFilePath(fragment.requireContext(), localMedia.availablePath)
            }
            pathTask.onSuccess { sourcePath ->
                val initialFile = File(sourcePath)
                // The target keeps the source file name; a name already taken, by an earlier import
                // or another pick, gets a number in front (1_a.mp4), so no copy is replaced.
                var copyFile = File("${homeFileDir!!.absolutePath}/${initialFile.name}")
                var number = 0
                while (copyFile.exists() || !takenPaths.add(copyFile.path)) {
                    copyFile = File("${homeFileDir.absolutePath}/${++number}_${initialFile.name}")
                }
                val copyTask = fragment.viewModel.execute {
                    // false when the file could not be copied
                    var copied = false
                    // The identity check keeps the source from being deleted when it already sits
                    // at the target path.
                    if (initialFile != copyFile && initialFile.exists() && initialFile.isFile
                        && (!copyFile.exists() || copyFile.delete())
                    ) {
                        val parentFile = copyFile.parentFile
                        // An existing parent must be a directory; a missing one is created first
                        // (or by the copy of another picked file running at the same time).
                        if (parentFile != null && (if (parentFile.exists()) parentFile.isDirectory else parentFile.mkdirs() || parentFile.isDirectory)) {
                            try {
                                if (FileIOUtils.writeFileFromIS(copyFile, FileInputStream(initialFile))) {
                                    copied = true
                                }
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    copied
                }
                copyTask.onSuccess { copied ->
                    // A pick that was not copied gets no record pointing at a missing file.
                    if (copied) {
                        PrivacyVideo(Date().time, sourcePath, copyFile.absolutePath, initialFile.name).save()
                        copiedMedia.add(localMedia)
                    }
                    onPickEnded()
                }
                copyTask.onError {
                    Timber.e(it)
                    onPickEnded()
                }
            }
            pathTask.onError {
                Timber.e(it)
                onPickEnded()
            }
        }
    }

    override fun onCancel() {
        fragment.viewModel.exitEditMode()
    }
}
