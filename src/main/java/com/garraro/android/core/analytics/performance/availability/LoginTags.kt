/*
 * Lists the tag names for login, each held as a lowercase string in tagName.
 */
package com.garraro.android.core.analytics.performance.availability

enum class LoginTags(val tagName: String) {
    /**
     * Written "entry_point" here, unlike the "entrypoint" used by the brokerage tour checkout and
     * home value analysis tags.
     */
    ENTRYPOINT("entry_point"),
    REGISTRATION_REASON("registration_reason"),
    IS_NEW_USER("is_new_user"),
    REGISTRATION_AUTHORITY("registration_authority"),
    LOGIN_ID("login_id"),
    EMAIL("email"),
    ;
}
