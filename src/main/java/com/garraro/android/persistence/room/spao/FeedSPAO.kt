/*
 * Groups three feed preferences for the current user. Each one is a delegated property that reads
 * and writes its own key in the given UserSharedPreferences through a preference delegate.
 */
package com.garraro.android.persistence.room.spao

private const val HAS_DISMISSED_NEW_FEED_TABS_EXPERIENCE_FLYOUT_KEY = "has_dismissed_new_feed_tabs_experience_flyout_key"
private const val HAS_DISMISSED_FEED_WELCOME_CARD_KEY = "has_dismissed_feed_logged_out_welcome_card_key"
private const val FEED_LAST_VIEWED_TIME = "feed_last_viewed_time"

class FeedSPAO(userSharedPreferences: UserSharedPreferences) {
    var hasDismissedNewFeedTabsExperienceFlyout by NewFeedTabsFlyoutPreference(
        userSharedPreferences,
        HAS_DISMISSED_NEW_FEED_TABS_EXPERIENCE_FLYOUT_KEY,
        false
    )

    var hasDismissedFeedWelcomeCard by FeedWelcomeCardPreference(
        userSharedPreferences,
        HAS_DISMISSED_FEED_WELCOME_CARD_KEY,
        false
    )

    /**
     * Defaults to null, so callers can tell a view time that was never stored from a stored one.
     */
    var feedLastViewedTime by FeedLastViewedTimePreference(
        userSharedPreferences,
        FEED_LAST_VIEWED_TIME,
        null
    )
}
