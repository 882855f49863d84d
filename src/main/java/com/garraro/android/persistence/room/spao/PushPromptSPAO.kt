package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences

/**
 * These strings are the stored preference names. Renaming either orphans saved values, so both
 * properties read back as 0.
 */
private const val TIME_OF_LAST_PHOTO_PUSH_PROMPT_VIEW_KEY = "time_of_last_photo_push_prompt_view_key"
private const val NUM_SHOWS_OF_PHOTO_PUSH_PROMPT_KEY = "num_shows_of_photo_push_prompt_key"

class PushPromptSPAO(val globalSharedPreferences: GlobalSharedPreferences) {

    private val preferences: SharedPreferences = globalSharedPreferences


    /**
     * The time that the photo prompt was last shown
     */
    var timeOfLastPhotoPushPromptView: Long by TimeOfLastPhotoPushPromptViewDelegate(
        preferences, TIME_OF_LAST_PHOTO_PUSH_PROMPT_VIEW_KEY, 0
    )

    /**
     * The number of times the photo prompt was shown to the member
     */
    var numOfPhotoPushPromptViews: Int by NumOfPhotoPushPromptViewsDelegate(
        preferences, NUM_SHOWS_OF_PHOTO_PUSH_PROMPT_KEY, 0
    )
}
