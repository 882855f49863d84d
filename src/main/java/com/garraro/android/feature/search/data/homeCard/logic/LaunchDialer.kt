/*
 * Forwards a phone number to the emitter's launchDialer.
 */
package com.garraro.android.feature.search.data.homeCard.logic

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter

import javax.inject.Inject

/**
 * The field named searchHomeCardRepository holds a SearchHomeCardEmitter.
 */
class LaunchDialer @Inject constructor(
    private val searchHomeCardRepository: SearchHomeCardEmitter
) {
    suspend operator fun invoke(phone: String) {
        searchHomeCardRepository.launchDialer(phone)
    }
}
