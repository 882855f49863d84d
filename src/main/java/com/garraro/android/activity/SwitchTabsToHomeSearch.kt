/*
 * Switches the activity's tabs over to home search whenever invoked.
 */
package com.garraro.android.activity

internal class SwitchTabsToHomeSearch(
    private val activity: FeedActivity
) : () -> Unit {
    override fun invoke() {
        activity.switchTabsToHomeSearch()
    }
}
