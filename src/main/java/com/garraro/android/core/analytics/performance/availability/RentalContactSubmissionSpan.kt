/*
 * Names the three child spans of a rental contact submission: verifying a new email, creating a
 * no-password login and submitting the inquiry.
 */
package com.garraro.android.core.analytics.performance.availability

enum class RentalContactSubmissionSpan(override val value: String): ChildSpan {
    VERIFY_NEW_EMAIL("verify_new_email"),
    CREATE_NO_PASSWORD_LOGIN("create_no_password_login"),
    SUBMIT_INQUIRY("submit_inquiry")
}
