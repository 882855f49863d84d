/*
 * Declares callbacks for a feed tab click with its position, for a tab impression, and for the tab
 * menu impression.
 */
package com.garraro.android.core.groupie.feed

import com.garraro.android.core.feed.SDFeedTab

interface FeedTabEventListener {
    fun onFeedTabClick(tabData: SDFeedTab, position: Int)
    fun onFeedTabImpression(tabData: SDFeedTab)
    fun onFeedTabMenuImpression()
}
