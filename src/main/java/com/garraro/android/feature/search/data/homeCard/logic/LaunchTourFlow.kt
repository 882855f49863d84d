/*
 * Asks the SearchHomeCardEmitter to start the tours flow for a home.
 */
package com.garraro.android.feature.search.data.homeCard.logic

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter

import javax.inject.Inject

class LaunchTourFlow @Inject constructor(
    private val searchHomeCardRepository: SearchHomeCardEmitter
) {
    /**
     * Both the home and inquirySource are passed to launchToursFlow unchanged; nothing here checks
     * them.
     */
    suspend operator fun invoke(home: IHome, inquirySource: String) {
        searchHomeCardRepository.launchToursFlow(home, inquirySource)
    }
}
