// Stand-in for the XPopup library (com.lxj.xpopup), which is not served: its popup states.
package com.lxj.xpopup.enums

/** Where a popup is in its show/dismiss cycle. */
enum class PopupStatus { Show, Showing, Dismiss, Dismissing }
