/*
 * Saves a new user-defined nav from the add-nav dialog's name and URL fields, then refreshes the
 * list on the screen that opened the dialog. The type selects that host: 0 means AddUrlActivity,
 * which refreshes through refreshNavList, and any other value means HomePageActivity, whose list
 * is rebuilt here. In both branches nothing is saved unless both fields are non-empty. NavCache is
 * reloaded after saving so the new nav shows up, and the dialog is cancelled only when a save
 * happened.
 */
package com.solveto.qyoubrowser.module.addurl

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.BaseVMActivity
import com.solveto.qyoubrowser.data.bean.web.Nav
import com.solveto.qyoubrowser.databinding.DialogAddNavLayoutBinding
import com.solveto.qyoubrowser.module.home_page.HomePageActivity
import com.solveto.qyoubrowser.module.home_page.HomePageViewModel
import com.solveto.qyoubrowser.module.home_page.NavListSubmitter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.nav.NavCache
import java.util.Date
import java.util.Random

class SaveNavClickListener(private val binding: DialogAddNavLayoutBinding,
                                  private val host: BaseVMActivity<*, *>, private val dialog: Dialog?,private val type:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0->{
                // A host of the wrong class for the given type fails this cast.
                val activity = host as AddUrlActivity
                if (binding.dialogEtName.text.toString().isNotEmpty() && binding.dialogEtUrl.text.toString().isNotEmpty()) {
                    val random = Random()
                    // Builds a random colour as an uppercase hex string. For example, channels
                    // 255, 0 and 16 give #FF0010.
                    val color = String.format("#%02X%02X%02X", random.nextInt(256),
                        random.nextInt(256), random.nextInt(256))
                    Nav(color, category_id = -2, icon = "", name = binding.dialogEtName.text.toString(), url = binding.dialogEtUrl.text.toString(), timestamp =  Date().time, collectStatus = true).save()
                    // Reloading before the refresh lets the list read the just-saved nav from
                    // NavCache.
                    NavCache.reloadNavs()
                    activity.refreshNavList()

                    dialog?.cancel()
                }
                // The click is reported for tracking even when a field is empty and nothing is
                // saved.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else->{
                val activity = host as HomePageActivity
                if (binding.dialogEtName.text.toString().isNotEmpty() && binding.dialogEtUrl.text.toString().isNotEmpty()) {
                    val random = Random()
                    val color = String.format("#%02X%02X%02X", random.nextInt(256),
                        random.nextInt(256), random.nextInt(256))
                    Nav(color, category_id = -2, icon = "", name = binding.dialogEtName.text.toString(), url = binding.dialogEtUrl.text.toString(), timestamp =  Date().time, collectStatus = true).save()
                    NavCache.reloadNavs()
                    val viewModel: HomePageViewModel = activity.viewModel
                    val action = NavListSubmitter(activity)
                    // 重建导航列表:首项为"添加",其后为已收藏的导航
                    val navList = viewModel.navList
                    // The list is cleared and refilled in place, so the view model keeps the same
                    // list object.
                    navList.clear()
                    // The placeholder gets timestamp -1, which NavLongClickListener treats as not
                    // deletable.
                    navList.add(Nav("", category_id = 0, icon = "", name = "添加", url = "", timestamp = -1L, collectStatus = true))
                    NavCache.navs.filter { it.collectStatus }.forEach {
                        navList.add(it)
                    }
                    action.invoke(navList)

                    dialog?.cancel()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    }
}
