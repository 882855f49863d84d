/*
 * Lets an implementer expose its current map bounds through a lambda and read them as a Single.
 * The lambda is read on the Android main thread, and the bounds or the failure is delivered on the
 * io scheduler.
 */
package com.garraro.android.core.domain.search

import com.google.android.gms.maps.model.LatLngBounds

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Classes that can expose viewports.
 */
interface ViewportProvider {
    val getCurrentLatLngBounds: () -> LatLngBounds?

    fun getCurrentViewport(): Single<LatLngBounds> {
        // Single.create defers the lambda until subscription, so each subscriber reads the bounds
        // at that moment.
        return Single.create<LatLngBounds> { emitter ->
            val bounds = getCurrentLatLngBounds.invoke()
            // Null bounds fail the Single with IllegalStateException instead of emitting.
            if (bounds != null) {
                emitter.onSuccess(bounds)
            } else {
                emitter.onError(IllegalStateException("Current viewport is null"))
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
    }
}
