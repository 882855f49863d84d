/*
 * Carries region type IDs and region IDs from a deferred region-search deep link.
 */
package com.garraro.android.core.model.events

data class RegionSearchDeferredDeepLinkEvent(val regionTypeIds: List<Int>, val regionIds: List<Long>) :
    RedfinEvent
