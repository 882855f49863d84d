/*
 * Sets out the contract for the empty My Homes view: its owner sets a click handler, login status
 * and visibility, and receives the view's button and disclaimer clicks through ClickHandler.
 */
package com.garraro.feature.myhome.ui.view

interface MyHomesNoResultView {

    fun setClickHandler(clickHandler: MyHomesNoResultView.ClickHandler)

    fun setLoginStatus(isLoggedIn: Boolean)

    fun setVisibility(visibility: Int)

    interface ClickHandler {
        fun onClaimHomeButtonClicked()
        fun onSignInButtonClicked()
        fun onSellerConsultButtonClicked()
        fun onDisclaimerClicked()
    }
}
