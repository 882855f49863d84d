/*
 * Zero-argument action that switches the activity to its home search tab.
 */
package com.garraro.android.core.activity

internal class SwitchToHomeSearchTabAction(private val activity: FeedActivity) : () -> Unit {
    override fun invoke() = activity.switchTabsToHomeSearch()
}
