/*
 * Parcelable result of the owner get-info call: verification count and limit, whether the user is
 * verified, and owner names.
 */
package com.garraro.android.net.retrofit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerVerificationInfo(
    val isActivish: Boolean,
    val streetAddress: String,
    val ownerVerified: Boolean,
    val numOwnerVerifications: Int,
    val maxOwnerVerifications: Int,
    val owners: ArrayList<String>,
) : Parcelable
