/*
 * Four singleton verification events, each holding the string resource ID for its label; because
 * the class is sealed, a when over VerificationEvent can cover all four without an else branch.
 */
package com.garraro.android.feature.multisteptourcheckout.uiModels

import androidx.annotation.StringRes
import com.garraro.android.R

sealed class VerificationEvent(@StringRes val textId: Int) {
    object ResendCode : VerificationEvent(R.string.sms_stage_options_resend_code)
    object CantReceiveText : VerificationEvent(R.string.sms_stage_options_cant_receive_text)
    object SendToDifferentNumber : VerificationEvent(R.string.sms_stage_options_send_different_number)
    object Cancel : VerificationEvent(R.string.sms_stage_options_cancel)
}
