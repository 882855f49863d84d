/*
 * Supplies the partner tour's agent note strings from Android resources on top of the shared
 * checkout resources; the dated variant inserts the formatted tour day into its format string.
 */
package com.garraro.android.core.feature.tourCheckout.partner.util

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.TcResources
import javax.inject.Inject

data class PtcResources @Inject constructor(
    private val context: Context
) : TcResources(context) {

    fun getNotesForAgent(formattedTourDay: String) =
        context.getString(R.string.aaq_partner_tour_notes, formattedTourDay)

    fun getAnytimeNotesForAgent() =
        context.getString(R.string.aaq_partner_tour_anytime_notes)
}
