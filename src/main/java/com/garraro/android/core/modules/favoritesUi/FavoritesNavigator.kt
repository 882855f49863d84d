/*
 * Contract for creating an Intent that opens the Favorites screen.
 */
package com.garraro.android.core.modules.favoritesUi

import android.content.Context
import android.content.Intent

interface FavoritesNavigator {
    fun newIntent(context: Context): Intent
}
