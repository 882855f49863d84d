/*
 * Sealed result of a contact submission: either Processed, carrying a login and two status flags,
 * or EmailInUse, carrying the conflicting email.
 */
package com.garraro.android.core.model.verification

import com.garraro.android.core.model.Login

sealed class ContactSubmissionResult {

    data class Processed(
        val login: Login,
        val isNewRegistration: Boolean,
        val isIdVerified: Boolean,
    ) : ContactSubmissionResult()

    data class EmailInUse(val email: String) : ContactSubmissionResult()
}
