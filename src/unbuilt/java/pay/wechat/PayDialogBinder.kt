/*
 * Wires the binding's cancel and confirm clicks to DialogClickListener objects for the same
 * dialog, told apart by 1 and 2.
 */
package pay.wechat

import android.app.Dialog
import com.welsalia.base.arch.DialogClickListener
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

val PayDialogBinder: (HuifuPayDialogBinding, Dialog?) -> Unit = { binding, dialog ->
    binding.setOnClickCancel(DialogClickListener(dialog, 1))
    binding.setOnClickConfirm(DialogClickListener(dialog, 2))
}
