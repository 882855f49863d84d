/*
 * Contract for feed entries pairing a home with string metadata.
 */
package com.garraro.feature.feed.ui.model

import com.garraro.android.core.model.homes.IHome

interface FeedHomeItem {
    val home: IHome
    val riftMetadata: Map<String, String>
}
