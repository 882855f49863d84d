/*
 * Partner checkout strings resolved through the injected Context, on top of TcResources.
 */
package com.garraro.android.core.feature.tourCheckout.partner

import android.content.Context

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.TcResources

import javax.inject.Inject

data class PtcResources @Inject constructor(
    private val context: Context,
) : TcResources(context) {
    /**
     * Puts the already formatted tour day into the notes string as its format argument.
     */
    fun getNotesForAgent(formattedTourDay: String): String =
        context.getString(R.string.aaq_partner_tour_notes, formattedTourDay)
}
