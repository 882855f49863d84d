/*
 * Holds the localized strings for a brokerage tour checkout screen, reading each one from string
 * resources when the injectable constructor runs and forwarding the context to TcResources.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.TcResources
import javax.inject.Inject

/**
 * The primary constructor takes every string directly, so an instance can be built without
 * resource lookups; context stays private and is only passed to the base class.
 */
data class BtcResources(
    val invalidVerificationCodeErrorMessage: String,
    val yes: String,
    val no: String,

    val videoTourInternalNotes: String,

    val areYouCommittedOptionYes: String,
    val areYouCommittedOptionYesSubDescription: String,
    val areYouCommittedOptionNo: String,
    val areYouCommittedOptionNoSubDescription: String,
    private val context: Context
) : TcResources(context) {

    /**
     * Used by dependency injection; strings are resolved once here, so they reflect the context's
     * locale at construction and do not follow later changes.
     */
    @Inject
    constructor(context: Context) : this(
        invalidVerificationCodeErrorMessage = context.getString(R.string.verification_sms_invalid_code),
        yes = context.getString(R.string.yes),
        no = context.getString(R.string.no),
        areYouCommittedOptionYes = context.getString(R.string.ktc_are_you_committed_option_yes),
        areYouCommittedOptionNo = context.getString(R.string.ktc_are_you_committed_option_no),
        videoTourInternalNotes = context.getString(R.string.video_tour_internal_notes),
        areYouCommittedOptionYesSubDescription = context.getString(R.string.btc_are_you_committed_yes_sub_description),
        areYouCommittedOptionNoSubDescription = context.getString(R.string.btc_are_you_committed_no_sub_description),
        context = context
    )
}
