/*
 * Parcelable photo position and remaining count, both defaulting to -1.
 */
package com.garraro.android.net.retrofit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerPropertyPhotoInfo(
    val photoIndex: Int = -1,
    val photosRemaining: Int = -1
) : Parcelable
