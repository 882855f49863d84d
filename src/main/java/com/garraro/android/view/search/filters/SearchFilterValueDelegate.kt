/*
 * Contract for a view that supplies and interprets a host filter view's value.
 */
package com.garraro.android.view.search.filters

import java.io.Serializable

interface SearchFilterValueDelegate<T : Serializable> {
    fun onAttachToFilter(parent: AbstractSearchFilterView<*, *>)
    fun isFilterOn(currentFilterValue: T?): Boolean
    fun getValue(): T
    fun onShowDelegate()
}
