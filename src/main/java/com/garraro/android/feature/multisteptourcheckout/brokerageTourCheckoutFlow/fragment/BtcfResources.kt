/*
 * Holds the localized strings the tour checkout flow shows, read once from a Context when the
 * object is built. It keeps that Context so other string resources can be looked up by id later.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import android.content.Context
import com.garraro.android.core.R
import javax.inject.Inject

data class BtcfResources(
    val genericErrorTittle: String,
    val genericErrorMessage: String,
    val completeAllInputsErrorTitle: String,
    val completeAllInputsErrorMessage: String,
    val invalidVerificationCodeErrorMessage: String,
    val next: String,
    val scheduleTour: String,
    val yes: String,
    val no: String,
    val videoTourInternalNotes: String,
    private val context: Context
) {
    /**
     * The injected constructor reads every string eagerly, so the values reflect the configuration
     * at construction time; the primary constructor accepts the strings directly.
     */
    @Inject
    constructor(
        context: Context
    ) : this(
        genericErrorTittle = context.getString(R.string.btcf_error_dialog_title),
        genericErrorMessage = context.getString(R.string.owner_verification_generic_error),
        completeAllInputsErrorTitle = context.getString(R.string.btcf_complete_all_inputs_title),
        completeAllInputsErrorMessage = context.getString(R.string.btcf_complete_all_inputs_message),
        invalidVerificationCodeErrorMessage = context.getString(R.string.verification_sms_invalid_code),
        next = context.getString(R.string.next),
        scheduleTour = context.getString(R.string.btcf_schedule_tour),
        yes = context.getString(R.string.yes),
        no = context.getString(R.string.no),
        videoTourInternalNotes = context.getString(R.string.video_tour_internal_notes),
        context = context
    )

    /**
     * Resolves any resource id at call time through the kept Context, for strings not cached as
     * properties.
     */
    fun getString(
        resId: Int
    ): String = context.getString(resId)
}
