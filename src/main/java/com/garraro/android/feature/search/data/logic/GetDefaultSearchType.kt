/*
 * Returns Brokerage as the default search type every time it is called.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.SearchType

object GetDefaultSearchType {

    operator fun invoke() = SearchType.Brokerage
}
