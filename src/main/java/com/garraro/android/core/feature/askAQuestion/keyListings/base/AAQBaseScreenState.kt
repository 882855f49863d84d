package com.garraro.android.core.feature.askAQuestion.keyListings.base

import androidx.annotation.StringRes

/**
 * State that holds variables used in all AAQ Key Listings screens
 */

interface AAQBaseScreenState {

    /**
     * The annotation sits on the getter so lint checks that implementations return a string
     * resource id.
     */
    @get:StringRes
    val screenTitle: Int

    val isTablet: Boolean
}
