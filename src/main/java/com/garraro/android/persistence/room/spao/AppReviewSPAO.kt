/*
 * Exposes two Long values and one Int count as ordinary var properties, each backed by its own
 * delegate that reads and writes one key in the given preferences.
 */
package com.garraro.android.persistence.room.spao

private const val TIME_REVIEW_REMINDER_SET_KEY = "time_review_reminder_set_key"
private const val TIME_OF_LAST_REVIEW_PROMPT_KEY = "time_of_last_review_prompt_key"
private const val NUM_OF_LDP_VIEWS_KEY = "num_of_ldp_views_key"

class AppReviewSPAO(val globalSharedPreferences: GlobalSharedPreferences) {

    var timeReviewReminderSet by TimeReviewReminderSetDelegate(globalSharedPreferences, TIME_REVIEW_REMINDER_SET_KEY, 0L)

    var timeOfLastReviewPrompt by LastReviewPromptDelegate(globalSharedPreferences, TIME_OF_LAST_REVIEW_PROMPT_KEY, 0L)

    /**
     * Like the two Long properties above, this reads 0 until something is first written under its
     * key.
     */
    var numOfLDPViews by LdpViewsDelegate(globalSharedPreferences, NUM_OF_LDP_VIEWS_KEY, 0)
}
