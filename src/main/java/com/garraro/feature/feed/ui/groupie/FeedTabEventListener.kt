/*
 * Callbacks for tab clicks, tab impressions and tab-menu impressions.
 */
package com.garraro.feature.feed.ui.groupie

import com.garraro.feature.feed.ui.model.SDFeedTab

interface FeedTabEventListener {
    fun onFeedTabClick(tabData: SDFeedTab, position: Int)
    fun onFeedTabImpression(tabData: SDFeedTab)
    fun onFeedTabMenuImpression()
}
