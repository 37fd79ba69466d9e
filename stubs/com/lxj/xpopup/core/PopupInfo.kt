// Stand-in for the XPopup library (com.lxj.xpopup), which is not served: a popup's options.
package com.lxj.xpopup.core

import android.view.View

/** The options of one popup: the view it is attached to and whether the screen behind is dimmed. */
class PopupInfo {
    var anchorView: View? = null
    var hasShadowBg: Boolean = true
}
