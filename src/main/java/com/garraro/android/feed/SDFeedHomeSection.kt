/*
 * Serializable section: a header string above an ordered list of home elements.
 */
package com.garraro.android.feed

import java.io.Serializable

data class SDFeedHomeSection(
    val header: String,
    val homeElements: List<SDFeedHomeElement>
) : Serializable
