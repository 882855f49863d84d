/*
 * Switches the activity to its home search tab, identical to SwitchToHomeSearchTabAction.
 */
package com.garraro.android.core.activity

internal class SwitchToHomeSearchTabOnClickAction(private val activity: FeedActivity) : () -> Unit {
    override fun invoke() = activity.switchTabsToHomeSearch()
}
