/*
 * Exposes the search toolbar flyout's show count and its last shown and dismissed times by
 * delegating each property to the injected preferences store, so every read and write goes
 * straight to that store.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.SearchToolbarSPAO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchToolbarRepository @Inject constructor(
    searchToolbarSPAO: SearchToolbarSPAO
) {

    var timesFlyoutShown by searchToolbarSPAO::timesFlyoutShown
    var lastFlyoutDismissedTime by searchToolbarSPAO::lastFlyoutDismissedTime
    var lastFlyoutShownTime by searchToolbarSPAO::lastFlyoutShownTime

}
