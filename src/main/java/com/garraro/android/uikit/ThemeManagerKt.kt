/*
 * Preference key and the three theme values that ThemeManager compares against.
 */
package com.garraro.android.uikit

const val SYSTEM = "system_default"

const val DARK = "dark"

const val LIGHT = "light"

const val THEME_KEY = "theme"
