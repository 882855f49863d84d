/*
 * Contract for the no-result view: callers set visibility, login status and a ClickHandler that
 * receives the button actions.
 */
package com.garraro.android.core.view.myHomes

interface MyHomesNoResultView {

    interface ClickHandler {

        fun onClaimHomeButtonClicked()
        fun onSellerConsultButtonClicked()
        fun onDisclaimerClicked()
        fun onSignInButtonClicked()
    }

    fun setVisibility(visibility: Int)
    fun setClickHandler(clickHandler: ClickHandler)
    fun setLoginStatus(isLoggedIn: Boolean)
}
