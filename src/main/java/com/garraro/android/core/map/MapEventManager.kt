package com.garraro.android.core.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Carries map events between the search view models and the map. Events are posted through
 * [emitEvent] and observed on the main thread through [mapEventFlowable]; events posted while
 * nobody is subscribed are dropped.
 */
@Singleton
class MapEventManager @Inject constructor() {

    private val mapEventSubject = PublishProcessor.create<MapEvent>()

    val mapEventFlowable: Flowable<MapEvent> = mapEventSubject
        .hide()
        .onBackpressureBuffer()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun emitEvent(event: MapEvent) {
        mapEventSubject.onNext(event)
    }

    sealed class MapEvent {
        object ClearRegionsInToolbar : MapEvent()
        object ClearMap : MapEvent()
        object RemoveGeoCodedMarker : MapEvent()
        object CustomSearchXClicked : MapEvent()
        object ResetMapRegion : MapEvent()
        data class ZoomToZoomLevel(val zoomLevel: Float) : MapEvent()
        data class ZoomToLocation(val latLng: LatLng) : MapEvent()
        data class UpdateUserSearchTypeForNearby(val viewport: String) : MapEvent()
        data class SetMapViewportUsingEstimatedBounds(
            val estimatedBounds: LatLngBounds,
            val renderMarkersOnViewCreated: Boolean
        ) : MapEvent()
    }
}
