/*
 * Behaves exactly like SwitchTabsToHomeSearch, moving the activity's tabs to home search.
 */
package com.garraro.android.activity

internal class SwitchTabsToHomeSearchAlt(
    private val activity: FeedActivity
) : () -> Unit {
    override fun invoke() {
        activity.switchTabsToHomeSearch()
    }
}
