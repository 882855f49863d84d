/*
 * Lists the two search intents, each carrying its label's string resource id; the field called
 * name is that id, not text.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import com.garraro.android.core.R

sealed class SearchIntent(val name: Int) {
    object Home : SearchIntent(R.string.app_onboarding_home_intent)
    object Rental : SearchIntent(R.string.app_onboarding_rentals_intent)
}
