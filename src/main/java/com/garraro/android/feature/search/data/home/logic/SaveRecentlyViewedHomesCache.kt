/*
 * Triggers a save of all app state through the requester. It takes no input and returns nothing.
 */
package com.garraro.android.feature.search.data.home.logic

import com.garraro.android.core.service.SaveAppStateRequester
import javax.inject.Inject

class SaveRecentlyViewedHomesCache @Inject constructor(
    private val saveAppStateRequester: SaveAppStateRequester,

    ) {
    private val logTag = MarkHomeViewed::class.java.simpleName

    operator fun invoke() {
        saveAppStateRequester.saveAll()
    }
}
