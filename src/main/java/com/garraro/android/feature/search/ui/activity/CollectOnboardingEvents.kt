/*
 * Launches a lifecycle-scoped coroutine that routes each search display event to an
 * OnboardingEventCollector bound to this activity.
 */
package com.garraro.android.feature.search.ui.activity

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

fun SearchActivity.collectOnboardingEvents() {
    lifecycleScope.launch {
        searchDisplayViewModel.events.collect(OnboardingEventCollector(this@collectOnboardingEvents))
    }
}
