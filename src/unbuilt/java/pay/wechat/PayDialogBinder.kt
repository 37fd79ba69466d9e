package pay.wechat

import android.app.Dialog
import androidx.navigation.OooO0O0_2
import com.welsalia.base.arch.DialogClickListener
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

val PayDialogBinder: (HuifuPayDialogBinding, Dialog?) -> Unit = { binding, dialog ->
    binding.setOnClickCancel(DialogClickListener(dialog, 1))
    binding.setOnClickConfirm(OooO0O0_2(dialog, 2))
}
