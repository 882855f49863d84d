/*
 * Provides a shared HiddenContentUiHandler whose every callback does nothing, for callers that
 * must pass a handler but react to no censor clicks or impressions.
 */
@file:JvmName("HiddenContentUiHandlerKt")

package com.garraro.android.feature.ldp.viewmodels

/**
 * All users share this one object instance, and it holds no state.
 */
val trivialHiddenContentUiHandler = object : HiddenContentUiHandler {
    override fun onCensorSignInLinkClicked() {
        // noop
    }

    override fun onCensorSignInLinkImpression() {
        // noop
    }

    override fun onCensorJoinLinkClicked() {
        // noop
    }

    override fun onCensorJoinLinkImpression() {
        // noop
    }

    override fun onCensorNoticeClicked() {
        // noop
    }

    override fun onCensorNoticeImpression() {
        // noop
    }

    override fun onCensorVowLinkClicked() {
        // noop
    }

    override fun onCensorVowLinkImpression() {
        // noop
    }
}
