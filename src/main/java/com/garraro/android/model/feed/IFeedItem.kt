/*
 * Minimal contract shared by feed entries: a home plus string-keyed metadata.
 */
package com.garraro.android.model.feed

import com.garraro.android.core.model.homes.IHome

interface IFeedItem {
    val home: IHome
    val riftMetadata: Map<String, String>
}
