/*
 * The layout is built in code: a title, a multi-line input and a button in one column. The button
 * hands the box's text to submit, which checks it, sends the trimmed text through the view model
 * and toasts according to the answer.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.welsalia.base.arch.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

/** The feedback page: a text box whose text is sent to the maker's server (FeedbackViewModel). */
class FeedbackFragment : BaseFragment() {
    private val viewModel: FeedbackViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // This is 16 dp in pixels, e.g. 32 px at density 2.0.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val input = EditText(context).apply {
            hint = "请输入您的意见或建议"
            gravity = Gravity.TOP or Gravity.START
            minLines = 6
        }
        val submit = Button(context).apply {
            text = "提交"
            setOnClickListener { submit(input.text.toString()) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = "意见反馈"; textSize = 18f })
            addView(input, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(submit)
        }
    }

    /**
     * Blank text, including text of only spaces, never reaches the server.
     */
    private fun submit(text: String) {
        if (text.isBlank()) {
            ToastHelper.show("请输入反馈内容")
            return
        }
        viewModel.submit(text.trim()).onSuccess {
            // Only code 1 closes the page. Any other code shows the server's msg, or "提交失败" when
            // msg is null.
            if (it.code == 1) {
                ToastHelper.show("感谢您的反馈")
                close()
            } else {
                ToastHelper.show(it.msg ?: "提交失败")
            }
        }.onError {
            ToastHelper.show("提交失败，请检查网络")
        }
    }
}
