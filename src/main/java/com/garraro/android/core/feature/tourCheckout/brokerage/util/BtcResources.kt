/*
 * Bundles the localized strings that the tour checkout's screens show. Each string is resolved
 * from resources once, when the object is built through the injected constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.util

import android.content.Context

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.TcResources

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

data class BtcResources(
    val invalidVerificationCodeErrorMessage: String,
    val yes: String,
    val no: String,
    val videoTourInternalNotes: String,
    val areYouCommittedOptionYes: String,
    val areYouCommittedOptionNo: String,
    private val context: Context
) : TcResources(context) {
    /** The agency-agreement question's sub-descriptions (the older checkout's step, under its improvement flag). */
    val areYouCommittedOptionYesSubDescription: String = context.getString(R.string.btc_are_you_committed_yes_sub_description)
    /**
     * Both sub-descriptions are read from the context at construction, whichever constructor is
     * used, so they are not passed in like the other strings.
     */
    val areYouCommittedOptionNoSubDescription: String = context.getString(R.string.btc_are_you_committed_no_sub_description)

    /**
     * Hilt builds the object here from the application context, resolving each string and
     * forwarding the context to TcResources.
     */
    @Inject constructor(
        @ApplicationContext context: Context
    ) : this(
        invalidVerificationCodeErrorMessage = context.getString(R.string.verification_sms_invalid_code),
        yes = context.getString(R.string.yes),
        no = context.getString(R.string.no),
        videoTourInternalNotes = context.getString(R.string.video_tour_internal_notes),
        areYouCommittedOptionYes = context.getString(R.string.ktc_are_you_committed_option_yes),
        areYouCommittedOptionNo = context.getString(R.string.ktc_are_you_committed_option_no),
        context = context
    )
}
