/*
 * Leaves onboarding for the home screen: builds the home intent, attaches extras drawn from the
 * search view model, starts it and finishes onboarding.
 */
package com.garraro.android.activity.apponboarding

internal class OpenHomeScreenAction(
    private val activity: AppOnboardingActivity,
) : () -> Unit {

    override fun invoke() {
        val intent = activity.navigationHelper.getHomeScreenIntent(activity)
        val savedSearchId = activity.searchVm.savedSearchId
        // With a saved search, its ID and the saved-search flag go on the intent; without one, the
        // load-search flag carries shouldLoadSearch.
        if (savedSearchId != null) {
            intent.putExtra("EXTRA_SAVED_SEARCH_ID", savedSearchId)
            intent.putExtra("com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SAVED_SEARCH", true) ?: intent.putExtra(
                "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOAD_SEARCH",
                activity.searchVm.shouldLoadSearch
            )
        } else {
            intent.putExtra("com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOAD_SEARCH", activity.searchVm.shouldLoadSearch)
        }
        // These three extras are set in every case; the last reports whether the search model has
        // a location.
        intent.putExtra("com.garraro.android.activity.HomeSearchActivity.SOULD_USE_NEXT_SEARCH_PARAMS", true)
        intent.putExtra("com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR", true)
        intent.putExtra("com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOCATION_SET", activity.searchVm.isLocationSet())
        activity.startActivity(intent)
        // Finishing after the start takes onboarding off the back stack, so pressing back does not
        // return to it.
        activity.finish()
    }
}
