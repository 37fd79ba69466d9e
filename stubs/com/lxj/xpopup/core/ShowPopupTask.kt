// Stand-in for the XPopup library (com.lxj.xpopup), which is not served: the task that shows a popup.
package com.lxj.xpopup.core

/** Shows its popup; posted to the content view's queue by the code that opens the popup. */
class ShowPopupTask(private val popup: AttachPopupView) : Runnable {
    override fun run() = popup.showAttached()
}
