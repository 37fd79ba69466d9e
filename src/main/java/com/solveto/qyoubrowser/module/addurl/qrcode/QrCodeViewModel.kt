/*
 * Empty view model for the scan page that adds nothing to MYBaseViewModel.
 */
package com.solveto.qyoubrowser.module.addurl.qrcode

import android.app.Application
import com.solveto.qyoubrowser.module.base.MYBaseViewModel

class QrCodeViewModel(app: Application) : MYBaseViewModel(app){

}
