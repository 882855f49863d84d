/*
 * Callbacks for the no-result actions: address-search navigation and sign-in.
 */
package com.garraro.android.core.view.myHomes

interface MyHomesNoResultUiHandler {
    fun onNavigateToAddressSearchClick(isAddressTextBox: Boolean)

    fun onSignInClick(linkText: String)
}
