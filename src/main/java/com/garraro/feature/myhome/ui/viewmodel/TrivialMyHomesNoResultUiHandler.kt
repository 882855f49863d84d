/*
 * Fulfils the no-result callbacks with empty bodies, so both actions are ignored.
 */
package com.garraro.feature.myhome.ui.viewmodel

class TrivialMyHomesNoResultUiHandler : MyHomesNoResultUiHandler {

    override fun onSignInClick(linkText: String) {
    }

    override fun onNavigateToAddressSearchClick(isAddressTextBox: Boolean) {
    }
}
