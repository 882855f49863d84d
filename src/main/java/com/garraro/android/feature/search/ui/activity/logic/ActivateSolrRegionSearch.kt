/*
 * Turns a picked search object into a region change for the current search. invoke parses the
 * region id out of the object id, then does one of two things. For inactive objects it asks the
 * event emitter to show an out-of-service feedback form. For active ones it looks the region up
 * through the Solr use case while reading the latest search parameters in parallel, then merges
 * the region into those parameters and hands an event to UpdateAndNotifyRegions. Errors in that
 * lookup are logged and the visible in-progress state is switched off.
 */
package com.garraro.android.feature.search.ui.activity.logic

import com.garraro.android.core.model.RegionType
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter.Event.RegionModified
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class ActivateSolrRegionSearch @Inject constructor(
    val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val setQueryKeyVisiblyInProgress: SetQueryKeyVisiblyInProgress,
    private val searchActivityEventEmitter: SearchActivityEventEmitter,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val updateAndNotifyRegions: UpdateAndNotifyRegions,
    private val bouncer: Bouncer,
) {

    private val logTag = "ActivateSolrRegionSearch"

    suspend operator fun invoke(
        id: String,
        type: UnifiedSearchObjectType,
        isInvalidForMultiRegionSearch: Boolean,
        isActive: Boolean,
        query: String,
    ) {
        // The region id follows the first '_' in the search object id
        id.indexOf('_').let { index ->
            if (index > 0 && index <= id.length - 1) {
                // For example, "zip_12345" gives index 3 and regionId 12345; everything after the
                // first underscore must parse as a Long.
                val regionId = id.substring(index + 1).toLong()
                val regionType = UnifiedSearchObjectType.getRegionTypeFromUnifiedSearchObjectType(type)
                // Inactive objects reach the form even when regionType is null, in which case the
                // type id is sent as the text "null".
                if (!isActive) {
                    emitLocationOutOfService(query, regionId, regionType)
                    return
                }
                // Active objects whose type maps to no region type are dropped without any event.
                regionType ?: return
                emitRegionModified(regionId, regionType, isInvalidForMultiRegionSearch)
            }
        }
    }

    private suspend fun emitRegionModified(
        regionId: Long,
        regionType: RegionType,
        isInvalidForMultiRegionSearch: Boolean,
        lookupZipId: Boolean = false,
    ) = runCatching {
            // Both lookups run concurrently; a failure in either cancels the other and reaches
            // runCatching.
            coroutineScope {
                val getRegionRequest = async {
                    solrAutoCompleteUseCase
                        .getRegion(listOf(regionId), listOf(regionType.id), lookupZipId)
                        .await()
                }

                val getLatestSearchParameters = async {
                    getLatestSearchParameters()
                }

                val regions = getRegionRequest.await()
                val latestSearchParameters = getLatestSearchParameters.await()
                // The polygon flag is read per call and stamped onto a copy of the fetched region.
                val requestPolygons = bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_RESULTS_POLYGON_CHANGE)
                // An empty lookup result ends the call with no event and without calling
                // stopLoading.
                val region = regions.regions.firstOrNull() ?: return@coroutineScope

                val regionToAdd = region.copy(useSearchPolygon = requestPolygons)
                // Replacing sends just the new region, while adding sends the whole list held by
                // the parameters, or an empty list when there are no parameters.
                if (isInvalidForMultiRegionSearch) {
                    latestSearchParameters?.regions = mutableListOf(
                        regionToAdd,
                    )
                    val event = RegionModified.RegionReplaced(listOf(regionToAdd))
                    updateAndNotifyRegions(event)
                } else {
                    latestSearchParameters?.addRegion(regionToAdd)
                    val event = RegionModified.RegionAdded(latestSearchParameters?.regions ?: listOf())
                    updateAndNotifyRegions(event)
                }
            }
        }.onFailure { error ->
            Logger.exception(logTag, "Region lookup error", error)
            // Only the failure path clears the in-progress flag here.
            stopLoading()
        }

    private suspend fun emitLocationOutOfService(query: String, regionId: Long, regionType: RegionType?) {
        searchActivityEventEmitter.emit(
            SearchActivityEventEmitter.Event.ShowFeedbackForm(
                OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService,
                query,
                regionId.toString(),
                regionType?.id.toString(),
            ),
        )
    }

    /**
     * Reads only the first emission of the current query flow; null when the query or its params
     * is null.
     */
    suspend fun getLatestSearchParameters(): SearchParameters? {
        return getCurrentQueryUseCase().first()?.params
    }

    private suspend fun stopLoading() {
        setQueryKeyVisiblyInProgress(false)
    }
}
