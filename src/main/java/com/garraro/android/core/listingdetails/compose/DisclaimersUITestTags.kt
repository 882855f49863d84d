package com.garraro.android.core.listingdetails.compose

/**
 * Internal, so only code in this module can reference the tag.
 */
internal object DisclaimersUITestTags {

    /**
     * Trec hyperlink test tag
     */
    const val TREC_HYPERLINK = "DisclaimersUITestTags.TREC_HYPERLINK"
}
