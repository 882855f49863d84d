/*
 * Lists the registration and sign-in stages in flow order, each with the tag it exposes as a
 * StageFlowEnum.
 */
package com.garraro.android.core.util.multiStageUtils

import com.garraro.android.core.model.StageFlowEnum

enum class UnifiedRegStage(override val tag: String) : StageFlowEnum {
    REG_WALL("registration_or_sign_in"),
    SIGN_IN_FORM("sign_in_form"),
    OTP_SIGNIN("sign_in_form_passcode"),
    FORGOT_PASSWORD("forgot_password"),
    SIGNIN_NUDGE("signin_nudge"),
    SENT_SIGN_IN_LINK("signin_link")
}
