/*
 * Carries two nullable strings, image and text, through an Android Parcel; writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.calvonor.content.repository.bean.home

import android.os.Parcel
import android.os.Parcelable

data class SpecialBean(var image: String? = "", var text: String? = "") : Parcelable {
    /**
     * Reads image and then text, matching the write order, so a null written for either field is
     * read back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialBean> {
        override fun createFromParcel(parcel: Parcel): SpecialBean {
            return SpecialBean(parcel)
        }

        override fun newArray(size: Int): Array<SpecialBean?> {
            return arrayOfNulls(size)
        }
    }
}
