package com.garraro.android.analytics

/**
 * Class to store reused string constants for generic click results within the app, such as success,
 * duplicate_action, etc.
 */
object ClickResult {
    /** Click result used to represent a submit. */
    const val SUBMIT = "submit"

    /** Click result used to represent a duplicate action. */
    const val DUPLICATE_ACTION = "duplicate_action"

    /** Click result used to represent a OOA error. */
    const val OOA = "ooa"

    /** Click result used to represent a nearby OOA error. */
    const val NEARBY_OOA = "nearby_ooa"

    /** Click result used to represent a nearby location failure. */
    const val NEARBY_LOC_FAILURE = "nearby_loc_failure"

    /** Click result used to represent an existing login. */
    const val EXISTING_LOGIN = "existing_login"

    /** Click result used to represent a success. */
    const val SUCCESS = "success"

    /** Click result used to represent a validation error. */
    const val VALIDATION_ERROR = "validation_error"

    /** Click result used when a login is required. */
    const val REQUIRE_LOGIN = "require_login"

    /** Click result used when OAuth is required. */
    const val OAUTH_REQUIRED = "oauth_required"

    /** Click result used when disambiguation dialog is closed. */
    const val DISAMBIGUATION_CLOSED = "disambiguation_closed"

    /** Click result used when a failure occurs. */
    const val FAIL = "fail"

    /** Click result used when something is below a threshold. */
    const val BELOW_THRESHOLD = "below_threshold"
}
