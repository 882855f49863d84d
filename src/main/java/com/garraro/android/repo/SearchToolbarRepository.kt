/*
 * Exposes the search toolbar flyout's last shown time, last dismissed time and show count as
 * read-write properties, each delegated to the same-named property of the injected
 * SearchToolbarSPAO.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.SearchToolbarSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchToolbarRepository @Inject constructor(searchToolbarSPAO: SearchToolbarSPAO) {
    var lastFlyoutDismissedTime by searchToolbarSPAO::lastFlyoutDismissedTime
    var lastFlyoutShownTime by searchToolbarSPAO::lastFlyoutShownTime
    var timesFlyoutShown by searchToolbarSPAO::timesFlyoutShown
}
