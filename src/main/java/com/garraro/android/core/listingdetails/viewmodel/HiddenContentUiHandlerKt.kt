/*
 * Supplies one shared HiddenContentUiHandler on which every call does nothing. The eight overrides
 * return Unit, and onAcceptTosClicked keeps the interface's empty default body.
 */
@file:JvmName("HiddenContentUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

/**
 * A UiHandler that does nothing.
 */
val trivialHiddenContentUiHandler = object : HiddenContentUiHandler {
    override fun onCensorNoticeClicked() = Unit

    override fun onCensorSignInLinkClicked() = Unit

    override fun onCensorJoinLinkClicked() = Unit

    override fun onCensorVowLinkClicked() = Unit

    override fun onCensorNoticeImpression() = Unit

    override fun onCensorSignInLinkImpression() = Unit

    override fun onCensorJoinLinkImpression() = Unit

    override fun onCensorVowLinkImpression() = Unit
}
