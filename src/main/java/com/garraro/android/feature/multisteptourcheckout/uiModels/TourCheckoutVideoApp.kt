/*
 * Parcelable choice of a video call app with a user id and selection flag.
 */
package com.garraro.android.feature.multisteptourcheckout.uiModels

import android.os.Parcelable

import com.garraro.android.model.tours.VideoCallApp
import kotlinx.parcelize.Parcelize

@Parcelize
data class TourCheckoutVideoApp (
    val videoCallApp: VideoCallApp,
    val appUserId: String = "",
    val isSelected: Boolean = false
) : Parcelable
