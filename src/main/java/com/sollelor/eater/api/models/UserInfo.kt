/*
 * Holds the user profile fields and flattens them to and from an Android Parcel, so a UserInfo can
 * be passed between components; the write and read sides must stay in the same field order.
 */
package com.sollelor.eater.api.models

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息
 * */
data class UserInfo(
    val uiHeadPic: String,
    val uiId: Int,
    val uiIntegral: Int,
    val uiIsVip: Int,
    val uiMobile: String,
    val uiName: String,
    val uiNum: String,
    val uiSex: Int,
    val uiTotalIntegral: Int
) : Parcelable {
    /**
     * Writes the nine fields in constructor order; createFromParcel reads them back in this exact
     * order, so reordering either side mixes up values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uiHeadPic)
            writeInt(uiId)
            writeInt(uiIntegral)
            writeInt(uiIsVip)
            writeString(uiMobile)
            writeString(uiName)
            writeString(uiNum)
            writeInt(uiSex)
            writeInt(uiTotalIntegral)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<UserInfo> {

        /**
         * Each readString result is asserted non-null, so a parcel holding a null string throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
