/*
 * Groups a list of home elements under one header string.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class SDFeedHomeSection(val header: String, val homeElements: List<SDFeedHomeElement>): Serializable
