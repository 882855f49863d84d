/*
 * Holds the localized strings the brokerage tour checkout flow needs and hands the same Context to
 * TcResources. Each string is read from the Context once, when the injected constructor runs.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import android.content.Context

import com.garraro.android.R
import com.garraro.android.feature.tourCheckout.base.arch.TcResources

import javax.inject.Inject

/**
 * Being a data class, equality and copy cover all four strings and the Context. Each string keeps
 * the value it had when the instance was built.
 */
data class BtcResources(
    val invalidVerificationCodeErrorMessage: String,
    val yes: String,
    val no: String,
    val videoTourInternalNotes: String,
    private val context: Context
) : TcResources(context) {

    /**
     * This secondary constructor is the one marked for injection. It resolves every string
     * immediately, so a later change to the Context's configuration is not reflected in an
     * existing instance.
     */
    @Inject
    constructor(context: Context) : this(
        invalidVerificationCodeErrorMessage = context.getString(R.string.verification_sms_invalid_code),
        yes = context.getString(R.string.yes),
        no = context.getString(R.string.no),
        videoTourInternalNotes = context.getString(R.string.video_tour_internal_notes),
        context = context
    )
}
