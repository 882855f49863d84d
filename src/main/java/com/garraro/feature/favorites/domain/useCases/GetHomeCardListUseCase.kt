/*
 * Turns each home into home card data, keeping the list order. All cards are built from one mobile
 * config and the application context. Afterwards, each card's key facts are cut down to the home's
 * first three.
 */
package com.garraro.feature.favorites.domain.useCases

import android.content.Context

import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.rx.util.await

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Converts a list of [GISHome] objects to a list of [HomeCardData].
 */
class GetHomeCardListUseCase @Inject constructor(
    private val mobileConfig: MobileConfigUseCase,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    @ApplicationContext private val applicationContext: Context
) {
    suspend operator fun invoke(homeList: List<GISHome>): List<HomeCardData> {
        // The config is awaited once per call, not once per home, so every card in the list is
        // built from the same config.
        val currentConfig = mobileConfig.getCurrentMobileConfig().await()
        return homeList.map { home ->
            val data = searchResultDisplayHelperUtil.createHomeCardData(
                applicationContext,
                home as IHome,
                currentConfig,
                false,
                false
            )
            // This replaces whatever key facts createHomeCardData set. take(3) keeps all facts
            // when the home has fewer than three, for example two facts stay two.
            data.keyFacts = home.keyFacts.take(3)
            data
        }
    }
}
