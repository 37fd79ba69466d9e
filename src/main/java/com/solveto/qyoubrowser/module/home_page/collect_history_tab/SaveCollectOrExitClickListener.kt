/*
 * Handles clicks for two buttons, and the constructor used decides which. The add-collect path
 * reads the name and URL from the dialog binding, saves a SearchHistory record, posts RefreshEvent
 * and cancels the dialog. The exit path opens a confirmation whose action is FinishAppAction over
 * the more-options dialog. Both paths then report the click to analytics.
 */
package com.solveto.qyoubrowser.module.home_page.collect_history_tab

import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment

import com.solveto.qyoubrowser.data.adapter.showConfirmDialog
import com.solveto.qyoubrowser.data.bean.SearchHistory
import com.solveto.qyoubrowser.databinding.DialogAddCollectLayoutBinding
import com.solveto.qyoubrowser.databinding.DialogMoreLayoutBinding
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.FinishAppAction
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Date
import java.util.Random

import org.greenrobot.eventbus.EventBus
import event.RefreshEvent

/**
 * Shared click listener: type 0 saves a new collected site from the add dialog,
 * type 1 asks for confirmation before leaving the web page.
 */
class SaveCollectOrExitClickListener : View.OnClickListener {
    /**
     * Only the constructors set this: the add-collect constructor sets 0 and the OpenWebFragment
     * constructor sets 1. onClick sends any non-zero value down the exit path.
     */
    val mType: Int
    val mPayLoad: Any?
    val mFragment: Fragment
    val dialog: Dialog?

    constructor(payLoad: DialogAddCollectLayoutBinding, fragment: CollectHistoryTabFragment, dialog: Dialog?) {
        mType = 0
        mPayLoad = payLoad
        mFragment = fragment
        this.dialog = dialog
    }

    constructor(payLoad: OpenWebFragment, dialog: Dialog?, baseDialog: CommonBindDialog<DialogMoreLayoutBinding>) {
        mType = 1
        mPayLoad = payLoad
        mFragment = baseDialog
        this.dialog = dialog
    }

    override fun onClick(v: View) {
        when (mType) {
            0 -> {
                mPayLoad as DialogAddCollectLayoutBinding
                mFragment as CollectHistoryTabFragment
                // Both fields must be non-empty. If either is empty, nothing is saved and the
                // dialog stays open.
                if (mPayLoad.dialogEtName.text.toString().length > 0
                    && mPayLoad.dialogEtUrl.text.toString().length > 0
                ) {
                    // 保存网站
                    val random = Random()
                    // Random RGB colour: draws of 26, 43 and 60 give "#1A2B3C".
                    val color = String.format("#%02X%02X%02X",
                        random.nextInt(256), random.nextInt(256), random.nextInt(256))
                    SearchHistory(color, "-2", Date().time,
                        mPayLoad.dialogEtName.text.toString(), mPayLoad.dialogEtUrl.text.toString(),
                        true, true).save()

                    //发送刷新事件
                    EventBus.getDefault().post(RefreshEvent())
                    //结束弹窗
                    this.dialog?.cancel()
                }
            }
            else -> {
                val fragment: OpenWebFragment? = mPayLoad as OpenWebFragment?
                val baseDialog = mFragment as CommonBindDialog<DialogMoreLayoutBinding>
                showConfirmDialog(fragment!!.requireActivity(), " ", "确认退出吗?",
                    FinishAppAction(baseDialog))
                // The menu dialog is cancelled right away and does not wait for the answer to the
                // confirmation.
                dialog?.cancel()
            }
        }
        // This runs after either branch, so every click is tracked, including clicks that save
        // nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
