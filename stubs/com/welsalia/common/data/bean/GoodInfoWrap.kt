// Stand-in for the billing SDK's product record (payment is a closed service; see VipPayHelper).
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** One VIP product on sale: its id, name and price text; isSelect marks the one the buy button pays for. */
class GoodInfoWrap(val id: Int, val name: String, val price: String) {
    val isSelect = ObservableBoolean(false)
}
