/*
 * Contract that turns brokerage or rental search parameters into the list of applied query
 * parameters, each holding a Serializable value, so callers can handle both search kinds through
 * one interface.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import java.io.Serializable

interface GetAppliedSearchParamsUseCase {
    fun forBrokerage(brokerageSearchParameters: BrokerageSearchParameters): List<SearchQueryParam<out Serializable>>
    fun forRentals(rentalSearchParameters: RentalSearchParameters): List<SearchQueryParam<out Serializable>>
}
