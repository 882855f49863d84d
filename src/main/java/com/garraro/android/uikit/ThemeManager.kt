/*
 * Stores a theme choice string in the default shared preferences under THEME_KEY and turns it into
 * a dark-or-light answer in three forms: a Compose Boolean, a plain Boolean read from the
 * configuration's night-mode bits, and an AppCompat night-mode constant. The two non-Compose
 * methods also write their resolved result under "IS_DARK_MODE", and the AppCompat one calls the
 * Boolean one, so each of its calls writes that flag twice. A missing key falls back to
 * "system_default", and any stored value other than "dark", "light" or "system_default" resolves
 * to light.
 */
package com.garraro.android.uikit

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

class ThemeManager(private val context: Context) {

    /**
     * Default preferences of the given context; every read and write in this class goes through
     * this one store.
     */
    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun setThemePreference(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply updates the in-memory copy at once and saves to disk in the background, so a
        // following getThemePreference already sees the new value.
        editor.apply()
    }

    fun getThemePreference(key: String, defaultValue: String): String {
        // The elvis handles the nullable platform return, so callers get a non-null string.
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    @Composable
    fun isDarkTheme(): Boolean {
        // Example: no stored value gives SYSTEM, so the answer follows isSystemInDarkTheme; a
        // stored "auto" hits else and gives false.
        return when (getThemePreference(THEME_KEY, SYSTEM)) {
            "dark" -> true
            "light" -> false
            "system_default" -> isSystemInDarkTheme()
            else -> false
        }
    }

    // Function to use outside of a composable scope
    fun isAppDarkThemeForNonComposable(): Boolean {
        // Masking uiMode keeps only the night bits; UI_MODE_NIGHT_UNDEFINED or any other value
        // counts as light.
        val isSystemDarkTheme =
            when (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) {
                // Night mode is on
                android.content.res.Configuration.UI_MODE_NIGHT_YES -> true
                // Night mode is off
                android.content.res.Configuration.UI_MODE_NIGHT_NO -> false
                else -> {
                    // undefined
                    false
                }
            }
        val isDarkTheme =
            when (getThemePreference(THEME_KEY, SYSTEM)) {
                "dark" -> true
                "light" -> false
                "system_default" -> isSystemDarkTheme
                else -> false
            }

        // Records the resolved result under "IS_DARK_MODE"; this class never reads that flag back.
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_DARK_MODE", isDarkTheme)
        editor.apply()

        return isDarkTheme
    }

    fun isAppDarkThemeForBaseApplicationThemeSetting(): Int {
        val editor = sharedPreferences.edit()
        // isAppDarkThemeForNonComposable has already written this same flag before this write
        // repeats it.
        editor.putBoolean("IS_DARK_MODE", isAppDarkThemeForNonComposable())
        editor.apply()
        // Example: a stored "system_default" gives MODE_NIGHT_FOLLOW_SYSTEM, while the flag holds
        // the current night bits.
        return when (getThemePreference(THEME_KEY, SYSTEM)) {
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "system_default" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
    }
}
