/*
 * Parcelable TcInfo variant with the same optional home and cart ids, defaulting to null and
 * empty.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import android.os.Parcelable

import com.garraro.android.core.model.homes.IHome

import kotlinx.parcelize.Parcelize

@Parcelize
data class TcInfoUnknown(
    override val home: IHome? = null,
    override val cartIds: List<Long> = emptyList()
) : TcInfo(), Parcelable
