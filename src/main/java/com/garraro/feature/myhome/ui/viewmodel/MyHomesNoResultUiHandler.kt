/*
 * Callbacks for the no-result screen's sign-in and address-search actions.
 */
package com.garraro.feature.myhome.ui.viewmodel

interface MyHomesNoResultUiHandler {

    fun onSignInClick(linkText: String)
    fun onNavigateToAddressSearchClick(isAddressTextBox: Boolean)
}
