/*
 * Builds the two preference wrappers the SPAO classes read from: a global one over the app's
 * default shared preferences, and a per-user one over a separate private preferences file.
 */
package com.garraro.android.persistence.room.spao

import android.content.Context
import android.preference.PreferenceManager

/**
 * Name of the private file that backs the per-user store, kept apart from the default preferences.
 */
private const val USER_PREFS_NAME = "redfin_user_shared_preferences"

object SharedPreferencesFactory {
    fun getGlobalSharedPreferences(context: Context): GlobalSharedPreferences =
        GlobalSharedPreferences(PreferenceManager.getDefaultSharedPreferences(context))

    fun getUserSharedPreferences(context: Context): UserSharedPreferences =
        UserSharedPreferences(context.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE))
}
