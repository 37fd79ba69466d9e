/*
 * Shows the explanation page that comes before setting a password. In initView it binds itself and
 * its view model, then adds two lifecycle observers built from the activity's result registry, one
 * for login and one for VIP payment. openSetPassword starts SetPasswordFragment and passes the
 * chosen type under "set_password_type". Each onResume rereads the stored password and updates
 * hasPassword. As a result, coming back from the password screen refreshes the page without
 * rebuilding the view model.
 */
package com.solveto.qyoubrowser.module.set_password.set_password_explain

import android.content.Context
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityIntentBuilder
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.solveto.qyoubrowser.databinding.FragmentSetPasswordExplainBinding
import com.solveto.qyoubrowser.module.base.MYBaseFragment
import com.solveto.qyoubrowser.module.set_password.SetPasswordFragment
import com.rainy.utils.AppContextHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPasswordExplainFragment : MYBaseFragment<FragmentSetPasswordExplainBinding, SetPasswordExplainViewModel>() {

    override val viewModel by viewModel<SetPasswordExplainViewModel>()

    fun isTopBarEnabled(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.run {
            viewModel = this@SetPasswordExplainFragment.viewModel
            page = this@SetPasswordExplainFragment
            lifecycleOwner = viewLifecycleOwner
        }

        topBar?.setTitle("")


        // 这样创建startActivityForResult的观察者
        lifecycle.addObserver(loginObserver)
        // Both observers are lazy, so first reaching them here creates them. They are tied to the
        // fragment's lifecycle, not the view's.
        lifecycle.addObserver(vipObserver)
    }

    /**
     * 登录的观察者
     */
    private val loginObserver by lazy {
        // requireActivity throws if the fragment is detached, so it must only run once the
        // fragment is attached.
        val registry = requireActivity().activityResultRegistry
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(registry)
    }

    /**
     * 会员支付的观察者
     */
    private val vipObserver by lazy {
        val registry = requireActivity().activityResultRegistry
        AhzyVipFragment.VipResultLauncherLifecycleObserver(registry)
    }

    /**
     * 开启
     */
    fun openSetPassword(type: Int) {
        // The extra key matches the one SetPasswordViewModel reads into passwordType.
        ActivityIntentBuilder(this)
            .putExtra("set_password_type", type)
            .startActivity(SetPasswordFragment::class.java)
    }

    override fun onResume() {
        val sharedPreferences =
            AppContextHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // A missing key falls back to "", which gives false. A stored value such as "1234" gives
        // true.
        viewModel.hasPassword.value = sharedPreferences.getString("file_password", "") != ""
        super.onResume()
    }


}
