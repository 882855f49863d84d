package com.garraro.android.analytics

/**
 * Class to store reused string constants for recurring actions within the app, such as a click,
 * swipe, impression, etc.
 */
object Actions {
    /** Action used to represent a click, e.g. on buttons or other elements. */
    const val CLICK = "click"

    /** Action used to represent a swipe. */
    const val SWIPE = "swipe"

    /** Action used to represent an impression. */
    const val IMPRESSION = "impression"

    /** Action used to represent a failure. */
    const val FAIL = "fail"

    /** Action used to represent a drop. */
    const val DROPPED = "dropped"
}
