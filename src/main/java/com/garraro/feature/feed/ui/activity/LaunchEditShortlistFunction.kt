/*
 * Adapts the edit-shortlist launch to a one-argument function, passing the given shortlist id as
 * candidatePropertyId.
 */
package com.garraro.feature.feed.ui.activity

internal class LaunchEditShortlistFunction(
    private val activity: FeedActivity,
) : Function1<Long, Unit> {
    override fun invoke(shortlistId: Long) {
        activity.launchEditShortlistActivity(
            candidatePropertyId = shortlistId,
        )
    }
}
