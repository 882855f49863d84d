/*
 * Lists the market conditions that market insights can report, including a value for no balance.
 */
package com.garraro.android.core.listingdetails.viewmodel

enum class MarketBalance {
    BUYERS_MARKET, SELLERS_MARKET, BALANCED_MARKET, NO_BALANCE
}
