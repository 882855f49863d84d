/*
 * Broadcasts one-off search screen events through a shared flow: producers suspend in emit, and
 * collectors of event receive each value. Hilt's activity-retained scope gives one instance per
 * retained activity component, so producers and consumers share it across configuration changes.
 */
package com.garraro.android.feature.search.ui.viewModel

import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class SearchActivityEventEmitter @Inject constructor() {
    /**
     * With no replay or extra buffer, emit suspends until every current subscriber takes the
     * event, and an event sent while nothing collects is lost.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event

    suspend fun emit(event: Event) {
        _event.emit(event)
    }

    sealed class Event {
        sealed class RegionModified() : Event() {
            abstract val regions: List<Region>
            data class RegionAdded(override val regions: List<Region>) : RegionModified()
            data class RegionReplaced(override val regions: List<Region>) : RegionModified()
            data class RegionDeleted(override val regions: List<Region>) : RegionModified()
            /**
             * Carries no regions, and its getter returns an empty list on each read.
             */
            data object ClearRegionsAndDoNotTriggerRegionSearch : RegionModified() {
                override val regions: List<Region> get() = emptyList()
            }
        }

        data class ShowFeedbackForm(
            val outOfAreaQueryType: OutOfAreaDialogHelper.OutOfAreaQueryType,
            val userQuery: String,
            val regionId: String?,
            val regionType: String?,
        ) : Event()

        data class OpenLdp(val home: IHome): Event()

        data class OpenHomeXdp(
            val propertyId: Long,
            val photoPosition: Int,
            val ldpOpenSource: LDPOpenSource
        ) : Event()

        data class OpenWebViewFromSearch(val url: String) : Event()
    }
}
