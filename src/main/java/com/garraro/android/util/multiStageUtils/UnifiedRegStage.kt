/*
 * Lists the flow's stages with their tags. Declaration order sets the linear flow order, and
 * FORGOT_PASSWORD reuses its fragment's TAG.
 */
package com.garraro.android.util.multiStageUtils

import com.garraro.android.fragment.login.ForgotPasswordFragment
import com.garraro.android.model.StageFlowEnum

enum class UnifiedRegStage(override val tag: String) : StageFlowEnum {
    REG_WALL("registration_or_sign_in"),
    SIGN_IN_FORM("sign_in_form"),
    FORGOT_PASSWORD(ForgotPasswordFragment.TAG),
    SIGNIN_NUDGE("signin_nudge"),
    SENT_SIGN_IN_LINK("signin_link")
}
