/*
 * Defines a closed set of SMS-stage options, each a singleton holding the string resource id that
 * labels it.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import androidx.annotation.StringRes
import com.garraro.android.core.R

/**
 * Sealed, so a when over these options can be exhaustive without an else branch.
 */
sealed class VerificationEvent(@StringRes val textId: Int) {
    object ResendCode : VerificationEvent(R.string.sms_stage_options_resend_code)
    object CantReceiveText : VerificationEvent(R.string.sms_stage_options_cant_receive_text)
    object SendToDifferentNumber :
        VerificationEvent(R.string.sms_stage_options_send_different_number)
    object Cancel : VerificationEvent(R.string.sms_stage_options_cancel)
}
