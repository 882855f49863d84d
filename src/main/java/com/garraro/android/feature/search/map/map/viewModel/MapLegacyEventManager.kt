/*
 * A singleton event bus through which callers push map commands and user interactions as MapEvent
 * values into one PublishProcessor, and subscribers receive them through mapEventFlowable on the
 * Android main thread. A subscriber gets only events emitted after it subscribes, so events sent
 * while nobody is subscribed are dropped.
 */
package com.garraro.android.feature.search.map.map.viewModel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.MultipleHomeMarker
import com.garraro.android.core.model.map.SingleHomeMarker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * @deprecated  No longer needed after search rewrite; will be removed by CAPPS-4527
 */
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
@Singleton
class MapLegacyEventManager @Inject constructor() {

    private val mapEventSubject = PublishProcessor.create<MapEvent>()
    /**
     * hide() stops subscribers from casting back to the processor and emitting, and
     * onBackpressureBuffer queues events without bound until the main thread takes them.
     */
    val mapEventFlowable: Flowable<MapEvent> = mapEventSubject
        .hide()
        .onBackpressureBuffer()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Calls must not overlap across threads, because a PublishProcessor expects its onNext calls
     * to be serialized.
     */
    fun emitEvent(event: MapEvent) {
        mapEventSubject.onNext(event)
    }

    /**
     * Objects are payload-free signals, while the data classes compare by their fields, so two
     * events with equal payloads are equal.
     */
    sealed class MapEvent {
        object ClearRegionsInToolbar : MapEvent()
        object ClearMap : MapEvent()
        object RemoveGeoCodedMarker : MapEvent()
        object ShowCurrentLocationIndicator : MapEvent()
        data class ZoomToBounds(val latLngBounds: LatLngBounds) : MapEvent()
        data class ZoomToZoomLevel(val zoomLevel: Float) : MapEvent()
        data class ZoomToLocation(val latLng: LatLng) : MapEvent()
        data class SelectMarker(val home: IHome) : MapEvent()
        data class UpdateMarker(val propertyId: Long) : MapEvent()

        object CustomSearchXClicked : MapEvent()
        object ResetMapRegion : MapEvent()

        data class UpdateUserSearchTypeForNearby(val viewport: String) : MapEvent()
        data class MultipleHomeMarkerClicked(val homeMarker: MultipleHomeMarker) : MapEvent()
        data class SingleHomeMarkerClicked(val homeMarker: SingleHomeMarker) : MapEvent()
        object MapClick : MapEvent()

        data class SetMapViewportUsingEstimatedBounds(val estimatedBounds: LatLngBounds, val renderMarkersOnViewCreated: Boolean) : MapEvent()
    }
}
