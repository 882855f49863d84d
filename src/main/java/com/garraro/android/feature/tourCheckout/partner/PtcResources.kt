/*
 * Adds a notes text, built from a formatted tour day, to the inherited string resources.
 */
package com.garraro.android.feature.tourCheckout.partner

import android.content.Context
import com.garraro.android.R
import com.garraro.android.feature.tourCheckout.base.arch.TcResources
import javax.inject.Inject

data class PtcResources @Inject constructor(private val context: Context) :
    TcResources(context) {
    /**
     * The day string is inserted as the resource's format argument.
     */
    fun getNotesForAgent(formattedTourDay: String): String {
        return context.getString(R.string.aaq_partner_tour_notes, formattedTourDay)
    }
}
