package pay.wechat

import com.welsalia.huifuwepay.R
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding
import com.rainy.dialog.CommonBindDialog

// setup of the dialog shown while the mini program payment runs
val PayDialogConfigurer: CommonBindDialog<HuifuPayDialogBinding>.() -> Unit = {
    layoutId = R.layout.huifu_pay_dialog
    OooO(false)
    OooOO0(false)
    bindDialog = PayDialogBinder
}
