/*
 * Passes one property's request to be notified when its price changes to the repository, and
 * returns the repository's Completable unchanged.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.NotifyWhenPriceChangesRespository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class NotifyWhenPriceChangesUseCase @Inject constructor(
    private val notifyWhenPriceChangesRepository: NotifyWhenPriceChangesRespository
) {
    fun notifyWhenPriceChanges(propertyId: Long): Completable {
        return notifyWhenPriceChangesRepository.notifyWhenPriceChanges(propertyId)
    }
}
