/*
 * Holds nullable brokerage search parameters for a next search; it is deprecated, so each use
 * raises a warning.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters

@Deprecated("No longer needed after search rewrite; will be removed by CAPPS-4527")
interface NextSearchParamsHolder {
    var nextBrokerageSearchParameters: BrokerageSearchParameters?
}
