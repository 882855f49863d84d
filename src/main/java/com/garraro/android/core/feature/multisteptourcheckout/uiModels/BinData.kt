/*
 * Parcelable holder of optional agent, tour length, priority and batch values; every field
 * defaults to null, so BinData() is valid.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BinData(
    val agentId: Long? = null,
    val tourDuration: Int? = null,
    val priorityType: Int? = null,
    val batchName: String? = null,
    val batchNumber: Int? = null
): Parcelable
