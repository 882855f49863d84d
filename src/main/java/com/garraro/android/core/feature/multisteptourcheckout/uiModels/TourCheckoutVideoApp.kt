/*
 * Parcelable pairing of a video call app with the user's id and selection flag.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import android.os.Parcelable
import com.garraro.android.core.model.tours.VideoCallApp

@kotlinx.parcelize.Parcelize
data class TourCheckoutVideoApp(
    val videoCallApp: VideoCallApp,
    val appUserId: String = "",
    val isSelected: Boolean = false,
) : Parcelable
