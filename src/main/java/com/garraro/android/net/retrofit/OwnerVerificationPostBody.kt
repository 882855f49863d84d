/*
 * Parcelable bundle of the same seven values that verifyOwner sends as separate form fields, kept
 * as one object.
 */
package com.garraro.android.net.retrofit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerVerificationPostBody(
    val propertyId: Long,
    val owner: String,
    val claimHomeSource: Int,
    val claimHomePlatform: Int,
    val epostcardSubscribeSource: Int,
    val epostcardSubscribePlatform: Int,
    val ownerVerificationPlatform: String
) : Parcelable
