/*
 * Shows the screen where a password code is entered. The view model is built through Koin with the
 * fragment's arguments, so the "set_password_type" extra reaches it. initView binds the view model
 * and this fragment into the layout. It then attaches a CodeInputWatcher to the verifyCode input,
 * focuses that input and asks for the soft keyboard. onPasswordSaved closes the page, and
 * dismissDialog removes every open dialog fragment.
 */
package com.solveto.qyoubrowser.module.set_password

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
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
     * The arguments bundle is passed to the SetPasswordViewModel constructor, which reads
     * passwordType from it.
     */
    override val viewModel by viewModel<SetPasswordViewModel> { parametersOf(arguments) }

    fun isTopBarEnabled(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.run {
            viewModel = this@SetPasswordFragment.viewModel
            page = this@SetPasswordFragment
            // Using the view's lifecycle makes LiveData bindings in the layout stop when the view
            // is destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        // The title is cleared, so no text shows in the top bar if one exists.
        topBar?.setTitle("")


        binding.verifyCode.run {
            // The watcher is handed this fragment.
            onVerifyCodeChangedListener = CodeInputWatcher(this@SetPasswordFragment)
        }

        binding.verifyCode.run {
            // Runs after the listener is set, so the input already has its watcher when it gains
            // focus.
            openKeyboard(this)
        }

    }

    private fun openKeyboard(editText: View) {
        Timber.tag("TAG").d("openKeyboard: ")
        // The input needs focus first, because showSoftInput acts on the focused view;
        // SHOW_IMPLICIT lets the system decline the request.
        editText.requestFocus()
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** A password step is done: this page leaves, so the next screen replaces it. */
    fun onPasswordSaved() {
        close()
    }

    /** Closes the confirmation dialog shown over this page. */
    fun dismissDialog() {
        // Dismisses every DialogFragment held by the activity's fragment manager, not only ones
        // opened by this page.
        requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
    }

}
