/*
 * Describes a source of the map's visible bounds. Implementers supply a function returning the
 * current bounds, and getCurrentViewport wraps one call of it in a Single that fails when the
 * bounds are null.
 */
package com.garraro.android.domain.search

import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

interface ViewportProvider {
    val getCurrentLatLngBounds: () -> LatLngBounds?

    fun getCurrentViewport(): Single<LatLngBounds> {
        // subscribeOn runs this lambda on the Android main thread for each subscription, and
        // observeOn delivers the result or error on io threads.
        return Single.create<LatLngBounds> { emitter ->
            val bounds = getCurrentLatLngBounds()
            if (bounds != null) {
                emitter.onSuccess(bounds)
            } else {
                emitter.onError(MapViewPortUseCase.SearchException.CurrentViewportNullException)
            }
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
    }
}
