package com.welsalia.common.module.mine.vip

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.pay.VipPayHelper
import timber.log.Timber
import toast.ToastHelper

/** The framework's VIP page base: it pays for a product through the billing service and reports the result. */
abstract class AhzyVipFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /** Pays for the product; the answer goes to handlePayResult. */
    fun pay(good: GoodInfoWrap) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is on screen.
        VipPayHelper.pay(requireActivity(), good, VipPayResultHandler(this))
    }

    companion object {
        /** A paid order closes the page; anything else says the payment did not finish. */
        fun handlePayResult(fragment: AhzyVipFragment<*, *>, success: Boolean, id: Int?, orderId: String?) {
            // id and orderId may be null and are only logged; nothing else depends on them.
            Timber.d("pay result %s for good %s, order %s", success, id, orderId)
            if (success) {
                ToastHelper.show("开通成功")
                // The page closes only on success. A failure or a cancel keeps it open for another
                // try.
                fragment.close()
            } else {
                ToastHelper.show("支付未完成")
            }
        }
    }

    /** Added by the home screens: a launcher for a VIP page opened for its result. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        /**
         * This is set in onCreate. Launching through it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            // Registering with an owner must happen before it is STARTED, hence onCreate. The
            // result code is only logged.
            launcher = registry.register("ahzy_vip_result", owner, ActivityResultContracts.StartActivityForResult()) {
                Timber.d("vip page result %d", it.resultCode)
            }
        }
    }
}
