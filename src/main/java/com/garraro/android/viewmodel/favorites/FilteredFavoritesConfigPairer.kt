/*
 * Zip BiFunction that puts a filtered favorites list and the current mobile config into one Pair,
 * homes first and config second, so both travel downstream together unchanged.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.GISHome

import io.reactivex.rxjava3.functions.BiFunction

internal object FilteredFavoritesConfigPairer :
    BiFunction<List<GISHome>, MobileConfigV2, Pair<List<GISHome>, MobileConfigV2>> {

    override fun apply(
        filteredFavorites: List<GISHome>,
        mobileConfigV2: MobileConfigV2
    ): Pair<List<GISHome>, MobileConfigV2> {
        return Pair(filteredFavorites, mobileConfigV2)
    }
}
