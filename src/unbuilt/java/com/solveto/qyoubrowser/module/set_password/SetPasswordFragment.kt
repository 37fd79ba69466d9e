package com.solveto.qyoubrowser.module.set_password

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solveto.qyoubrowser.databinding.FragmentSetPasswordBinding
import com.solveto.qyoubrowser.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

@Suppress("DEPRECATION")
class SetPasswordFragment : MYBaseFragment<FragmentSetPasswordBinding, SetPasswordViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * The fragment arguments are handed to the view model as its Bundle, so the
     * "set_password_type" extra set by the explain page reaches passwordType.
     */
    override val viewModel by viewModel<SetPasswordViewModel> { parametersOf(arguments) }

    override fun isTopBarEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dataBind.run {
            viewModel = this@SetPasswordFragment.viewModel
            page = this@SetPasswordFragment
            lifecycleOwner = viewLifecycleOwner
        }

        topBar?.setTitle("")


        dataBind.verifyCode.run {
            // Code changes on the verify-code view are routed through CodeInputWatcher, which
            // receives this fragment.
            setOnVerifyCodeChangedListener(CodeInputWatcher(this@SetPasswordFragment))
        }

        dataBind.verifyCode.run {
            openKeyboard(this)
        }

    }

    /**
     * Focus must be taken before showSoftInput, or the input method has no focused view to attach
     * to and shows nothing.
     */
    private fun openKeyboard(editText: View) {
        Timber.tag("TAG").d("openKeyboard: ")
        editText.requestFocus()
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

}
