package com.garraro.android.core.listingdetails.viewmodel

/**
 * An interface to handle user actions on hidden content.
 */
interface HiddenContentUiHandler {
    /**
     * Called when the terms of service are accepted.
     */
    fun onAcceptTosClicked() {}

    /**
     * Called when the censor notice is clicked.
     */
    fun onCensorNoticeClicked()

    /**
     * Called when the censor sign-in link is clicked.
     */
    fun onCensorSignInLinkClicked()

    /**
     * Called when the censor join link is clicked.
     */
    fun onCensorJoinLinkClicked()

    /**
     * Called when the censor VOW link is clicked.
     */
    fun onCensorVowLinkClicked()

    /**
     * Called when the censor notice is shown.
     */
    fun onCensorNoticeImpression()

    /**
     * Called when the censor sign-in link is shown.
     */
    fun onCensorSignInLinkImpression()

    /**
     * Called when the censor join link is shown.
     */
    fun onCensorJoinLinkImpression()

    /**
     * Called when the censor VOW link is shown.
     */
    fun onCensorVowLinkImpression()
}
