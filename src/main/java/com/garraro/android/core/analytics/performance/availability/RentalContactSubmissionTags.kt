/*
 * Lists the tag names for rental contact submission, each held as a lowercase string in tagName.
 */
package com.garraro.android.core.analytics.performance.availability

enum class RentalContactSubmissionTags(val tagName: String) {
    RENTAL_ID("rental_id"),
    ENTRY_POINT("entry_point"),
    IS_NEW_USER("is_new_user"),
    LOGIN_ID("login_id"),
    ;
}
