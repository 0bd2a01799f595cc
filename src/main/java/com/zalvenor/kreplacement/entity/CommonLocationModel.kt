/*
 * Holds one location entry and lets Android pass it between components as a Parcel. Fields are
 * written and read back in one fixed order, so writeToParcel and the nested Creator must change
 * together.
 */
package com.zalvenor.kreplacement.entity

import android.os.Parcel
import android.os.Parcelable

data class CommonLocationModel(
    val iconPath: String,
    var isSelect: Boolean,
    val addr: String,
    var nums: String,
    val createTime: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iconPath)
        // Stored as 1 or 0; the Creator maps any nonzero Int back to true.
        out.writeInt(if (isSelect) 1 else 0)
        out.writeString(addr)
        out.writeString(nums)
        out.writeLong(createTime)
    }

    class Creator : Parcelable.Creator<CommonLocationModel> {
        override fun createFromParcel(parcel: Parcel): CommonLocationModel {
            // Each string read uses !!, so a null string in the parcel throws.
            return CommonLocationModel(
                iconPath = parcel.readString()!!,
                isSelect = parcel.readInt() != 0,
                addr = parcel.readString()!!,
                nums = parcel.readString()!!,
                createTime = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CommonLocationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonLocationModel> = Creator()
    }

}
