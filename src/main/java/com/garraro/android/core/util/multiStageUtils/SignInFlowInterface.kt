/*
 * Declares nullable sign-in state and the callbacks that switch to the password, OTP or
 * forgot-password stages.
 */
package com.garraro.android.core.util.multiStageUtils

interface SignInFlowInterface {
    var hasPasswordSet: Boolean?
    fun OTPSignIn()
    fun PasswordSignIn()
    var emailAddress: String?
    fun showForgotPassword()
    var isMfaDataInitialized: Boolean?
    var isMfaEnabled: Boolean?
    var isMfaRequired: Boolean?
}
