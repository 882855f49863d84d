/*
 * Gathers login-related preference values behind five delegated properties, each backed by its own
 * delegate bound to a fixed key and a default. Four live in the global preferences and one in the
 * user preferences, so that flag is stored apart from the rest. Both preference objects are passed
 * where the delegates expect SharedPreferences.
 */
package com.garraro.android.persistence.room.spao

import kotlin.properties.ReadWriteProperty

/**
 * Each constant names one stored entry. Changing a key leaves earlier values behind, since reads
 * then find no entry and return the delegate's default.
 */
private const val LOGIN_ID_KEY = "persisted_last_login_id_key"
private const val AUTOMATIC_LOGIN_DISABLED_KEY = "automatic_login_disabled_key"
private const val LAST_EMAIL_ADDRESS_USED = "last_email_address_used_key"
private const val USER_DISMISSED_GOOGLE_ONE_TAP_KEY = "user_dismissed_google_one_tap_key"
private const val LAST_PASSWORD_RESET_EMAIL_ADDRESS = "last_password_reset_email_address"

class LoginSPAO(globalSharedPreferences: GlobalSharedPreferences, userSharedPreferences: UserSharedPreferences) {

    private val isAutomaticLoginDisabledDelegate: ReadWriteProperty<Any, Boolean> = AutomaticLoginDisabledDelegate(globalSharedPreferences, AUTOMATIC_LOGIN_DISABLED_KEY, false)

    private val lastLoginIdDelegate: ReadWriteProperty<Any, Long?> = LastLoginIdDelegate(globalSharedPreferences, LOGIN_ID_KEY, null)

    private val lastEmailAddressUsedDelegate: ReadWriteProperty<Any, String?> = LastEmailAddressUsedDelegate(globalSharedPreferences, LAST_EMAIL_ADDRESS_USED, null)

    private val lastPasswordResetEmailAddressDelegate: ReadWriteProperty<Any, String?> = LastPasswordResetEmailAddressDelegate(globalSharedPreferences, LAST_PASSWORD_RESET_EMAIL_ADDRESS, null)

    private val userDismissedGoogleOneTapDelegate: ReadWriteProperty<Any, Boolean> = UserDismissedGoogleOneTapDelegate(userSharedPreferences, USER_DISMISSED_GOOGLE_ONE_TAP_KEY, false)

    /**
     * Each property's type comes from its delegate's declared ReadWriteProperty type. So
     * lastLoginId and the two address properties are nullable and read null until set, while both
     * flags read false until set.
     */
    var isAutomaticLoginDisabled by isAutomaticLoginDisabledDelegate

    var lastLoginId by lastLoginIdDelegate

    var lastEmailAddressUsed by lastEmailAddressUsedDelegate

    var lastPasswordResetEmailAddress by lastPasswordResetEmailAddressDelegate

    var userDismissedGoogleOneTap by userDismissedGoogleOneTapDelegate
}
