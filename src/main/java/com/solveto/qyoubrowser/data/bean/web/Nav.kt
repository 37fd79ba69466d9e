/*
 * A catalogue site stored as a LitePal row that can also travel in a Parcel. writeToParcel and
 * createFromParcel must keep one field order. deleteStatus is neither stored nor parcelled.
 */
package com.solveto.qyoubrowser.data.bean.web

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import org.litepal.crud.LitePalSupport

/**
 * A site of the catalogue; collectStatus puts it into quick-open, timestamp orders it there and
 * nearName is what the site search matches.
 */
class Nav(
    var bgcolor: String? = "",
    var category_id: Int = 0,
    var icon: String? = "",
    var name: String = "",
    var url: String = "",
    var timestamp: Long = 0,
    var collectStatus: Boolean = false
) : LitePalSupport(), Parcelable {
    var icon_url: String? = null
    var nearName: String = ""
    @Transient val deleteStatus = ObservableBoolean()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bgcolor); dest.writeInt(category_id); dest.writeString(icon)
        dest.writeString(name); dest.writeString(url); dest.writeLong(timestamp)
        // collectStatus is written as 1 or 0. icon_url and nearName go last, after the constructor
        // fields.
        dest.writeInt(if (collectStatus) 1 else 0); dest.writeString(icon_url); dest.writeString(nearName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Nav> {
        /**
         * Reads in the order written. A null name or url becomes an empty string, because those
         * properties are non-null.
         */
        override fun createFromParcel(source: Parcel) = Nav(
            source.readString(), source.readInt(), source.readString(), source.readString() ?: "",
            source.readString() ?: "", source.readLong(), source.readInt() == 1
        ).also { it.icon_url = source.readString(); it.nearName = source.readString() ?: "" }

        override fun newArray(size: Int) = arrayOfNulls<Nav>(size)
    }
}
