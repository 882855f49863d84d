/*
 * Callbacks for tab clicks with their position, tab impressions and tab-menu impressions.
 */
package com.garraro.android.groupie.feed

import com.garraro.android.feed.SDFeedTab

interface FeedTabEventListener {
    fun onFeedTabClick(tabData: SDFeedTab, position: Int)
    fun onFeedTabImpression(tabData: SDFeedTab)
    fun onFeedTabMenuImpression()
}
