package com.garraro.android.core.feature.fastforms.models

/**
 * The contact details a form collected, used to register a logged-out user.
 */
data class FFLogin(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
)
