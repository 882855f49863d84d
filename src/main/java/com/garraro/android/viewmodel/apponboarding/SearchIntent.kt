/*
 * Each search intent carries the string resource id for its onboarding label.
 */
package com.garraro.android.viewmodel.apponboarding

import com.garraro.android.R

sealed class SearchIntent(val name: Int) {
    object Home : SearchIntent(R.string.app_onboarding_home_intent)
    object Rental : SearchIntent(R.string.app_onboarding_rentals_intent)
}
