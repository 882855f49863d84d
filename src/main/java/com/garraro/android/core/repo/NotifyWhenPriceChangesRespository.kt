/*
 * Sends a request to be notified of price changes for one property and returns the service's
 * Completable as-is, with no local state or mapping.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.net.retrofit.NotifyWhenPriceChangesService

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotifyWhenPriceChangesRespository @Inject constructor(
    private val notifyWhenPriceChangesService: NotifyWhenPriceChangesService
) {

    /** Notify when price changes **/
    fun notifyWhenPriceChanges(propertyId: Long): Completable {
        return notifyWhenPriceChangesService.notifyWhenPriceChanges(propertyId)
    }
}
