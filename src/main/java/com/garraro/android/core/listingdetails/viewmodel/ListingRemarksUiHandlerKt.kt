/*
 * Provides a shared ListingRemarksUiHandler whose overridden callbacks, including the inherited
 * censor ones, all do nothing. Because of the JvmName annotation, Java code reaches the property
 * through the class ListingRemarksUiHandlerKt.
 */
@file:JvmName("ListingRemarksUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

/**
 * A single object instance, so every caller gets the same handler, and calling it has no side
 * effects.
 */
val trivialListingRemarksUiHandler: ListingRemarksUiHandler =
    object : ListingRemarksUiHandler {
        override fun trackMarketingRemarksImpression() {}

        override fun trackActivityDataImpression() {}

        override fun onExpandRemarks() {}

        override fun onCollapseRemarks() {}

        override fun onAddCommentClicked() {}

        override fun onCensorNoticeImpression() {}

        override fun onCensorNoticeClicked() {}

        override fun onCensorJoinLinkImpression() {}

        override fun onCensorJoinLinkClicked() {}

        override fun onCensorSignInLinkImpression() {}

        override fun onCensorSignInLinkClicked() {}

        override fun onCensorVowLinkImpression() {}

        override fun onCensorVowLinkClicked() {}
    }
