/*
 * Sold searches reuse the brokerage parameter type.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import javax.inject.Inject

class GetDefaultSoldParams @Inject constructor(
    private val getDefaultBrokerageParams: GetDefaultBrokerageParams,
) {

    /**
     * This builds the brokerage defaults first, then sets soldSearch to true on that same object.
     */
    operator fun invoke(): BrokerageSearchParameters = getDefaultBrokerageParams()
        .apply { soldSearch = true }
}
