package com.garraro.android.core.net.retrofit

import android.os.Parcel
import android.os.Parcelable

/**
 * Index of the property owner photo to start from and the number of owner photos remaining;
 * both default to -1.
 */
data class OwnerPropertyPhotoInfo(
    val photoIndex: Int = -1,
    val photosRemaining: Int = -1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel, which reads photoIndex first and then
        // photosRemaining.
        dest.writeInt(this.photoIndex)
        dest.writeInt(this.photosRemaining)
    }

    class Creator : Parcelable.Creator<OwnerPropertyPhotoInfo> {
        override fun createFromParcel(parcel: Parcel) =
            OwnerPropertyPhotoInfo(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<OwnerPropertyPhotoInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerPropertyPhotoInfo> = Creator()
    }
}
