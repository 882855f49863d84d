package com.garraro.android.uikit.compose.component

/**
 * Custom object for a user's contact information.
 * @param showEmailField whether the email field should be shown.
 * */
public data class ContactInfo(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val showEmailField: Boolean = true
)
