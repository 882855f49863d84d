/*
 * Suspending pass-through to the activity's setSavedSearchIdExtras with the same intent and query
 * ID.
 */
package com.garraro.android.feature.onboarding.activities

import android.content.Intent

internal suspend fun AppOnboardingActivity.setSavedSearchIdExtrasFor(intent: Intent, queryId: Long) {
    setSavedSearchIdExtras(intent, queryId)
}
