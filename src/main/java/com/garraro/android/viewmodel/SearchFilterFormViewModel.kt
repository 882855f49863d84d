package com.garraro.android.viewmodel

import com.garraro.android.model.Range
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import java.io.Serializable

interface SearchFilterFormViewModel {
    /**
     * Sets the value of the given [SearchQueryParam].
     */
    fun <T> setSearchParam(sqp: SearchQueryParam<T>, value: T): Boolean
    /**
     * Sets one bound of a range-valued param. The value has the range's element type U, not the
     * range type T.
     */
    fun <U, T : Range<U>> setSearchParamMin(sqp: SearchQueryParam<T>, value: U)
    fun <U, T : Range<U>> setSearchParamMax(sqp: SearchQueryParam<T>, value: U)

    /**
     * Retrieves the value of the given [SearchQueryParam].
     */
    fun <T> getSearchParam(sqp: SearchQueryParam<T>): T?

    /**
     * Get the initial [Serializable] value of the given [SearchQueryParam].
     */
    fun getInitialSearchParamValue(sqp: SearchQueryParam<*>): Serializable?

    /**
     * Provides an event that is fired when the search params are reset.
     */
    fun getOnSearchParamsReset(): LiveEvent<SearchParameters>
}
