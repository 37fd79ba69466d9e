package com.solveto.qyoubrowser.data.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilder
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.databinding.DialogHintLayoutBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 保存 Bitmap 位图到本地文件系统中。
 *
 * 该方法将 Bitmap 压缩为 JPEG 格式，并保存到应用内部存储的 `/windows/` 目录下。
 * 若目标目录不存在则自动创建；若目标文件已存在，则会被覆盖。
 *
 * @param context   Android Context，用于获取 files 目录路径
 * @param bmp       要保存的 Bitmap 图像对象
 * @param fileName  保存的文件名（不含路径，仅文件名）
 */
fun saveBitmapToFile(context: Context, bmp: Bitmap, fileName: String) {
    // 获取应用内部存储的 files 目录，后拼接子目录路径 "/windows/"
    val windowsDir = File(context.filesDir.toString() + "/windows/")

    // 如果目录不存在，则创建目录
    if (!windowsDir.exists()) {
        // mkdir creates only the last level; filesDir already exists, so one level is enough here.
        windowsDir.mkdir()
    }

    // 构造完整文件路径：目录 + 文件名
    val imageFile = File(windowsDir, fileName)
    // An existing file with this name is overwritten.
    val imagePath = imageFile.absolutePath

    // The stream is closed even if compress or flush throws; only IOException is caught.
    try {
        // 创建输出流写入文件
        FileOutputStream(imagePath).use { ostream ->

            // 将 Bitmap 压缩为 JPEG 格式并写入输出流（质量为 100%）
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, ostream)

            // 刷新流，确保数据写入磁盘；use 随后关闭它
            ostream.flush()
        }
    } catch (e: IOException) {
        // 捕获并打印 IO 异常
        e.printStackTrace()
    }
}

/**
 * 隐藏软键盘。
 *
 * 通过 InputMethodManager 隐藏输入框对应的软键盘。
 *
 * @param context   上下文，用于获取 InputMethodManager 系统服务
 * @param view      接收焦点的 EditText，用于获取 windowToken
 */
fun hideKeyboard(
    context: Context,
    view: EditText
) {
    // 获取输入法管理器
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // 通过 windowToken 隐藏软键盘（flags 为 0）
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 显示“提示”类型的弹窗（Hint Dialog）。
 *
 * 该弹窗用于向用户展示一条提示信息，并提供“确认”和“取消”操作。
 *
 * @param activity          FragmentActivity，用于显示 DialogFragment
 * @param title             弹窗标题
 * @param content           提示正文
 * @param notarizeText      确认按钮文字
 * @param closeText         取消按钮文字
 * @param callBack          回调函数，参数 true 表示用户点击了“确认”
 */
fun showHintDialog(
    activity: FragmentActivity,
    title: String?,
    content: String?,
    notarizeText: String?,
    closeText: String?,
    callBack: (Boolean) -> Unit
) {
    // 设置布局并绑定提示内容与按钮事件
    val initializer: (CommonBindDialog<DialogHintLayoutBinding>) -> Unit = { dialog ->
        dialog.layoutId = R.layout.dialog_hint_layout
        dialog.bindDialog = HintDialogBinder(title, content, notarizeText, closeText, callBack)
    }
    // The layout id is applied before the binder, so the binder receives the matching
    // DialogHintLayoutBinding.
    DialogBuilder.create(initializer).show(activity)
}

/**
 * 显示一个确认对话框，包含“确定”和“取消”两个按钮。
 *
 * @param fragmentActivity 当前页面的 FragmentActivity
 * @param title           弹窗标题
 * @param content         正文内容
 * @param onClickNotarize 用户点击“确定”后的回调
 */
fun showConfirmDialog(
    fragmentActivity: FragmentActivity,
    title: String,
    content: String,
    onClickNotarize: () -> Unit
) {
    // Unlike showHintDialog, this path also sets 0.8f through widthScale in ConfirmDialogInitializer.
    DialogBuilder.create(
        ConfirmDialogInitializer(
            title = title,
            content = content,
            onClickNotarize = onClickNotarize
        )
    ).show(fragmentActivity)
}
