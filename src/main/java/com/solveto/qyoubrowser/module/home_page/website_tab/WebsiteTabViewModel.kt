/*
 * Exposes the injected BrowserNavApi to the website tab screen and adds no other state or logic.
 */
package com.solveto.qyoubrowser.module.home_page.website_tab

import android.app.Application
import app.network.BrowserNavApi
import com.solveto.qyoubrowser.module.base.MYBaseViewModel

class WebsiteTabViewModel(
    app: Application,
    val webApi: BrowserNavApi
) : MYBaseViewModel(app) {

}
