/*
 * Picks the initial search parameters from parameters and a user search type, giving back the
 * parameters value it receives.
 */
package com.garraro.android.domain.search

import com.garraro.android.feature.homesearch.UserSearchType
import com.garraro.android.model.searchparams.SearchParameters

import io.reactivex.rxjava3.functions.BiFunction

private object InitParamsSelector : BiFunction<SearchParameters,
        UserSearchType,
        SearchParameters> {
    override fun apply(params: SearchParameters,
                       searchType: UserSearchType)
        : SearchParameters {

        return params
    }
}
