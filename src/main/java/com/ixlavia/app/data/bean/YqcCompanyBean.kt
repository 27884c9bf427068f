/*
 * Serializes a company record through an Android Parcel by hand. writeToParcel writes five
 * strings, three nullable ints and isSelected; Creator.createFromParcel reads them in the same
 * order, so both must change together, and CREATOR is where Android finds the Creator.
 */
package com.ixlavia.app.data.bean

import android.os.Parcel
import android.os.Parcelable

data class YqcCompanyBean(
    val id: String?, val tenantId: String?, val tenantName: String?, val platformTenantId: String?,
    val platformTenantName: String?, val openPersonalState: Int?, val openSquareState: Int? = -1,
    val type: Int?, var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(tenantId)
        parcel.writeString(tenantName)
        parcel.writeString(platformTenantId)
        parcel.writeString(platformTenantName)
        // Nullable ints are written as a presence flag followed by the value
        if (openPersonalState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openPersonalState)
        }
        if (openSquareState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openSquareState)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // isSelected is written last; for example, true becomes 1 and is read back as true because
        // it is nonzero.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<YqcCompanyBean> {
        override fun createFromParcel(parcel: Parcel): YqcCompanyBean {
            // Arguments are evaluated left to right, so each flag read comes before its value
            // read; a flag of 0 yields null without reading a value.
            val bean = YqcCompanyBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
            return bean
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<YqcCompanyBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YqcCompanyBean> = Creator()
    }
}
