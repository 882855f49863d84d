/*
 * Lets a checkbox filter consult a companion for its value, its on state and show events.
 */
package com.garraro.android.core.view.search.filters

import java.io.Serializable

interface SearchFilterValueDelegate<T : Serializable> {
    fun onAttachToFilter(parent: AbstractSearchFilterView<*, *>)

    fun isFilterOn(value: T?): Boolean

    fun onShowDelegate()

    val value: T?
}
