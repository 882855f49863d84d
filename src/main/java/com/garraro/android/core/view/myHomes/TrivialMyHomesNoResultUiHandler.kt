/*
 * Implements both UI handler callbacks as no-ops that ignore their arguments.
 */
package com.garraro.android.core.view.myHomes

class TrivialMyHomesNoResultUiHandler: MyHomesNoResultUiHandler {
    override fun onNavigateToAddressSearchClick(isAddressTextBox: Boolean) {}

    override fun onSignInClick(linkText: String) {}
}
