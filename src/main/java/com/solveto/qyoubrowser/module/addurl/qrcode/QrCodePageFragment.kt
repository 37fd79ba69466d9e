/*
 * Hosts a one-shot QR scan. initView wraps the binding's scanner view in a CaptureManager whose
 * result hook turns the scanned text into a page to open, then starts a single decode. The
 * lifecycle overrides pass save, resume, pause and destroy to that same manager, so they rely on
 * initView having set it first. openScanResult uses the stored engine choice to decide whether to
 * open the text directly or search for it.
 */
package com.solveto.qyoubrowser.module.addurl.qrcode

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import com.rainy.utils.AppContextHolder
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.databinding.FragmentQrCodeBinding
import com.solveto.qyoubrowser.module.base.MYBaseFragment
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebFragment
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrCodePageFragment : MYBaseFragment<FragmentQrCodeBinding, QrCodeViewModel>() {


    private lateinit var capture: CaptureManager
    private lateinit var barcodeScannerView: DecoratedBarcodeView

    /**
     * Koin supplies the view model lazily, and the viewModel override hands the same instance to
     * the base class.
     */
    private val mViewModel by viewModel<QrCodeViewModel>()

    override val viewModel: QrCodeViewModel get() = mViewModel

    companion object {
        /** Opens the scan page. */
        fun start(any: Any) {
            ActivityIntentBuilder(any).startFragment(QrCodePageFragment::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.let {
            it.page = this
            it.viewModel = mViewModel
            it.lifecycleOwner = this
            // 设置顶部
            topBar?.setTitle("")
            barcodeScannerView = it.zxingBarcodeScanner
            // The anonymous subclass only hooks returnResult. Everything else is CaptureManager's
            // own behaviour.
            capture = object : CaptureManager(requireActivity(), barcodeScannerView) {
                // The scanned text opens as a web page before the manager closes this page.
                override fun returnResult(rawResult: BarcodeResult) {
                    openScanResult(rawResult.text)
                    super.returnResult(rawResult)
                }
            }
            // Reads scan settings from the hosting activity's intent and restores any state saved
            // earlier.
            capture.initializeFromIntent(activity?.intent, savedInstanceState)
            // 单次扫码，结果交给 CaptureManager 自带的回调处理
            capture.decode()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // capture is lateinit, so reaching this before initView has run throws.
        capture.let {
            it.onSaveInstanceState(outState)
        }
    }


    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scanner's pending callbacks and its inactivity timer with the page.
        capture.onDestroy()
    }

    fun hasTopBar(): Boolean {
        return false
    }

    /** Opens a scanned URL as it is, any other text as a search with the chosen engine (as the search page builds it). */
    fun openScanResult(text: String) {
        // The engine number is kept in the "engine" preferences file. When nothing is stored, the
        // default 1 falls through to the else branch.
        val engine = AppContextHolder.context.getSharedPreferences("engine", Context.MODE_PRIVATE).getInt("engine", 1)
        val search = when (engine) {
            2 -> "https://www.bing.com/search?q="
            3 -> "https://www.so.com/s?q="
            else -> "https://www.baidu.com/s?wd="
        }
        // Only text with an http or https scheme counts as a URL, so a bare host name gets
        // searched. For example, "hello world" is encoded to hello%20world and appended to the
        // engine prefix.
        val url = if (URLUtil.isNetworkUrl(text)) text else search + Uri.encode(text)
        OpenWebFragment.Launcher.start(requireActivity(), text, url)
    }
}
