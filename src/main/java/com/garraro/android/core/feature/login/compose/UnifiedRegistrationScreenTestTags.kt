package com.garraro.android.core.feature.login.compose

/**
 * Test tags used to identify views in UI automation tests.
 */
public object UnifiedRegistrationScreenTestTags {
    /**
     * UI tests look views up by these exact strings; renaming a value breaks them.
     */
    public const val SIGN_IN_CONTINUE_WITH_EMAIL_BUTTON: String = "sign_in_continue_with_email_button"
    public const val SIGN_IN_EMAIL_FIELD: String = "sign_in_email_field"
}
