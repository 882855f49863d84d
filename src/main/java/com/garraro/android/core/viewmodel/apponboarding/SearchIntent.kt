/*
 * Lists the onboarding search intents, each tied to a string resource for its display label.
 */
package com.garraro.android.core.viewmodel.apponboarding

import androidx.annotation.StringRes
import com.garraro.android.core.R

sealed class SearchIntent(@StringRes val name: Int) {
    object Home : SearchIntent(R.string.app_onboarding_home_intent)
    object Rental : SearchIntent(R.string.app_onboarding_rentals_intent)
}
