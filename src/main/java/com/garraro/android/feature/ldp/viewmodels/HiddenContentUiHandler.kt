/*
 * Pairs a click callback and an impression callback for each of four censor elements: sign-in
 * link, join link, notice and VOW link.
 */
package com.garraro.android.feature.ldp.viewmodels

interface HiddenContentUiHandler {
    fun onCensorSignInLinkClicked()
    fun onCensorSignInLinkImpression()
    fun onCensorJoinLinkClicked()
    fun onCensorJoinLinkImpression()
    fun onCensorNoticeClicked()
    fun onCensorNoticeImpression()
    fun onCensorVowLinkClicked()
    fun onCensorVowLinkImpression()
}
