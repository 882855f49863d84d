/*
 * Receives click and impression callbacks from the comments section UI.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface CommentsUiHandler {
    fun onAddCommentClicked()

    fun onNewestCommentClicked()

    fun onSectionImpression()

    fun onNewestCommentImpression()
}
