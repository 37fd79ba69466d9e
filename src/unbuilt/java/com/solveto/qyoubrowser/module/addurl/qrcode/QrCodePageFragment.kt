package com.solveto.qyoubrowser.module.addurl.qrcode

import android.os.Bundle
import com.solveto.qyoubrowser.databinding.FragmentQrCodeBinding
import com.solveto.qyoubrowser.module.base.MYBaseFragment
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts a single barcode scan. The scanner view and its CaptureManager are bound in
 * onActivityCreated, so they are unusable before then.
 */
class QrCodePageFragment : MYBaseFragment<FragmentQrCodeBinding, QrCodeViewModel>() {


    private lateinit var capture: CaptureManager
    private lateinit var barcodeScannerView: DecoratedBarcodeView

    private val mViewModel by viewModel<QrCodeViewModel>()

    override fun getViewModel(): QrCodeViewModel {
        return mViewModel
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.let {
            it.page = this
            it.viewModel = mViewModel
            it.lifecycleOwner = this
            // 设置顶部
            mQMUIArchSchemeTopBar?.setTitle("")
            barcodeScannerView = it.zxingBarcodeScanner
            // CaptureManager needs the binding's scanner view, so it can only be built after the
            // view binding exists.
            capture = CaptureManager(requireActivity(), barcodeScannerView)
            // The saved state passed here is the one written by onSaveInstanceState below, which
            // restores the scanner across recreation.
            capture.initializeFromIntent(activity?.intent, savedInstanceState)
            // 单次扫码，结果交给 CaptureManager 自带的回调处理
            capture.decode()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.let {
            it.onSaveInstanceState(outState)
        }
    }


    override fun onResume() {
        super.onResume()
        // Starts the scanner's camera whenever the page is visible. It must stay paired with
        // onPause.
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the page is hidden so it is not held in the background.
        capture.onPause()
    }

    /**
     * No top bar is shown, so the empty title set above is never visible.
     */
    override fun hasTopBar(): Boolean {
        return false
    }
}
