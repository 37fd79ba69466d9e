package com.solveto.qyoubrowser.data.adapter

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.solveto.qyoubrowser.MyApplication
import com.solveto.qyoubrowser.module.addurl.AddUrlActivity
import com.solveto.qyoubrowser.module.addurl.TracelessDialogConfigurer
import com.solveto.qyoubrowser.module.home_page.collect_history_tab.CollectHistoryTabFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.solveto.qyoubrowser.databinding.DialogTracelessLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import toast.ToastHelper

/**
 * 对话框按钮的点击监听器。
 *
 * 支持四种动作：
 * 1. 绑定 (Boolean) -> Unit → 回调 true
 * 2. 绑定 AddUrlActivity → 切换私密模式（true/false），开启时弹出底部 dialog
 * 3. 绑定 CommonBindDialog → 打开文件选择器
 * 4. 绑定 OpenWebFragment → 跳转到收藏/历史页
 *
 * @param target 绑定目标（根据 type 强转为不同类型）
 * @param dialog 对话框引用（用于点击后 cancel）
 * @param type 动作类型码，必须与绑定目标匹配：
 *             - 0：target 应为 (Boolean) -> Unit（通用回调）
 *             - 1：target 应为 AddUrlActivity（切换私密模式）
 *             - 2：target 应为 CommonBindDialog（文件选择器）
 *             - 其他：target 应为 OpenWebFragment（跳转收藏/历史）
 */
class MultiActionClickListener(
    private val target: Any? = null,
    val dialog: Dialog? = null,
    val type:Int = 0
) : View.OnClickListener {

    /**
     * The cast of target depends entirely on type; a mismatched pair throws ClassCastException at
     * click time.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // 通用回调：调用者提供 (Boolean) -> Unit，传入 true 表示用户点击“确定”
                val callBack = target as (isNotarize: Boolean) -> Unit
                callBack.invoke(true)
            }
            1 -> {
                // 切换私密模式：
                // - 若当前为开启 → 关闭并提示
                // - 若当前为关闭 → 开启并显示底部 dialog
                val activity = target as AddUrlActivity
                // A null privateMode value counts as off, so the first click turns private mode on.
                if (MyApplication.privateMode.value == true) {
                    MyApplication.privateMode.value = false
                    ToastHelper.show("私密模式已关闭")
                } else {
                    MyApplication.privateMode.value = true
                    val dialog = CommonBottomDialog<DialogTracelessLayoutBinding>()
                    dialog.apply {
                        dimAmount = 0.2f
                        widthScale = 1f
                        position = 1
                        isCancelable = true
                        touchCancelable = true
                    }
                    // The tag is the current time in milliseconds, so each opened sheet gets a
                    // distinct fragment tag.
                    val dialogTag = System.currentTimeMillis().toString()
                    // The shared config runs after the fields above are set, so it can override
                    // any of them.
                    TracelessDialogConfigurer.invoke(dialog)
                    // 仅在 dialog 未显示时才显示
                    if (dialog.dialog?.isShowing != true) {
                        try {
                            // show can throw when the fragment manager state is already saved; the
                            // error is caught and dropped so the click still finishes.
                            dialog.show(activity.supportFragmentManager, dialogTag)
                        } catch (throwable: Throwable) {
                            throwable.toString()
                        }
                    }
                }
            }
            2 -> {
                // 打开系统文件选择器
                val fragment = target as CommonBindDialog<*>
                // The intent accepts any MIME type, so every content provider that handles
                // GET_CONTENT qualifies.
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.type = "*/*"
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Only a missing handler is caught; other startActivity failures propagate.
                    ToastHelper.show(
                        "没有找到下载管理器"
                    )
                }
            }
            else ->{
                // 跳转到收藏与历史列表页（索引 0）
                val fragment = target as OpenWebFragment
                // Index 0 selects the first tab of the collect/history page.
                CollectHistoryTabFragment.Launcher.start(
                    0,
                    fragment
                )
            }
        }
        // This runs after every branch, including the private-mode branch that has just shown a
        // separate bottom sheet.
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
