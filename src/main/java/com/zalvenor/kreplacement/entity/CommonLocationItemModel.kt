/*
 * Parcelable group of CommonLocationModel entries that share one picture time string, with a
 * selection flag. writeToParcel writes the flag as an int, then the time, the list size and each
 * model. Creator reads these back in exactly that order, so both sides must change together.
 * CREATOR exposes a Creator instance, as Android's Parcelable contract requires.
 */
package com.zalvenor.kreplacement.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 按时间分组的通用位置条目实体类
 */
data class CommonLocationItemModel(
    var isSelect:Boolean,
    val pictureTime:String,
    val modeList:List<CommonLocationModel>
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(pictureTime)
        parcel.writeInt(modeList.size)
        for (model in modeList) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommonLocationItemModel> {
        override fun createFromParcel(parcel: Parcel): CommonLocationItemModel {
            val isSelect = parcel.readInt() != 0
            val pictureTime = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<CommonLocationModel>(size)
            var i = 0
            // The loop reads exactly the count written before the models, so a size of 0 gives an
            // empty list.
            while (i != size) {
                list.add(CommonLocationModel.CREATOR.createFromParcel(parcel))
                i++
            }
            return CommonLocationItemModel(isSelect, pictureTime, list)
        }

        override fun newArray(size: Int): Array<CommonLocationItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonLocationItemModel> = Creator()
    }
}
