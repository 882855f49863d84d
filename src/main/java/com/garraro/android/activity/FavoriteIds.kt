package com.garraro.android.activity

/** The id types the favorites defaults in TopLevelFavoritesActivity.kt are declared with; no file of the first commit held them. */
typealias PropertyId = Long
typealias LoginGroupId = Long
