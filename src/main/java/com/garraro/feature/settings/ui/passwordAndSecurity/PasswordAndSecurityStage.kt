/*
 * Lists the stages of the password and security flow, each carrying the tag string the
 * StageFlowEnum contract exposes for that stage.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity

import com.garraro.android.core.model.StageFlowEnum

enum class PasswordAndSecurityStage(override val tag: String) : StageFlowEnum {
    SETTINGS_PAGE("password_and_security"),
    SET_PASSWORD("SetPasswordFragment"),
    SIGN_IN_AGAIN("sign_in_form"),
    VERIFY_ENABLE_MFA_CODE("VerifyEnableMfaCodeFragment"),
    RESET_PASSWORD("forgot_password_settings"),
    VERIFY_DISABLE_MFA_CODE("VerifyDisableMfaFragment");
}
