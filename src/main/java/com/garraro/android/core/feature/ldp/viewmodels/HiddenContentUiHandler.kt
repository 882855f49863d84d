/*
 * Defines impression and click callbacks for a censor notice and its vow, sign-in and join links,
 * one of each per element.
 */
package com.garraro.android.core.feature.ldp.viewmodels

interface HiddenContentUiHandler {
    fun onCensorNoticeImpression()
    fun onCensorVowLinkImpression()
    fun onCensorSignInLinkImpression()
    fun onCensorJoinLinkImpression()

    fun onCensorNoticeClicked()
    fun onCensorVowLinkClicked()
    fun onCensorSignInLinkClicked()
    fun onCensorJoinLinkClicked()
}

/**
 * Every override is empty, so it fits callers that must supply a handler but record nothing.
 */
val trivialHiddenContentUiHandler = object : HiddenContentUiHandler {
    override fun onCensorNoticeImpression() {}

    override fun onCensorVowLinkImpression() {}

    override fun onCensorSignInLinkImpression() {}

    override fun onCensorJoinLinkImpression() {}

    override fun onCensorNoticeClicked() {}

    override fun onCensorVowLinkClicked() {}

    override fun onCensorSignInLinkClicked() {}

    override fun onCensorJoinLinkClicked() {}
}
