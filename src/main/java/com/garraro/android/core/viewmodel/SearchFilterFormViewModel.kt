package com.garraro.android.core.viewmodel

import com.garraro.android.core.model.Range
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import java.io.Serializable

/**
 * Values are keyed by SearchQueryParam<T>, so reads and writes stay typed to each parameter's
 * value type T.
 */
interface SearchFilterFormViewModel {
    /**
     * Emits the SearchParameters the form should show once its parameters are reset.
     */
    val onSearchParamsReset: LiveEvent<SearchParameters>

    /**
     * Gets the initial value of a [SearchQueryParam] at the time that a ViewModel is initialized
     * with this [SearchParameters] object.
     */
    fun getInitialSearchParamValue(sqp: SearchQueryParam<*>?): Serializable?

    /**
     * Gets the current value of a [SearchQueryParam].
     */
    fun <T> getSearchParam(sqp: SearchQueryParam<T>?): T?

    /**
     * Sets a [SearchQueryParam] value.
     */
    fun <T> setSearchParam(sqp: SearchQueryParam<T>?, value: T?): Boolean

    /**
     * Sets the min value of a [SearchQueryParam] [Range] value.
     */
    fun <U, T : Range<U>> setSearchParamMin(sqp: SearchQueryParam<T>?, value: U?)

    /**
     * Sets the max value of a [SearchQueryParam] [Range] value.
     */
    fun <U, T : Range<U>> setSearchParamMax(sqp: SearchQueryParam<T>?, value: U?)
}
