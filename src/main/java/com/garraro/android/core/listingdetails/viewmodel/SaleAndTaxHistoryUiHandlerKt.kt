/*
 * Provides a do-nothing SaleAndTaxHistoryUiHandler for places that need a handler but should not
 * react; the JvmName sets the Java class that holds it.
 */
@file:JvmName("SaleAndTaxHistoryUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

/**
 * One shared object; every callback ignores its arguments and returns at once.
 */
val trivialSaleAndTaxHistoryUiHandler: SaleAndTaxHistoryUiHandler = object : SaleAndTaxHistoryUiHandler {
    override fun onSignInButtonClicked() {}
    override fun onNotifyButtonClicked() {}
    override fun onShowMoreButtonClicked() {}
    override fun onSaleHistoryTabClicked() {}
    override fun onTaxHistoryTabClicked() {}
    override fun onTaxInfoClicked() {}

    override fun onTaxHistoryImpression(rowsDisplayed: Int) {}
    override fun onPropertyHistoryImpression() {}
}
