/*
 * Serializable record of one photo: its URLs, display level, optional source and attribution, and
 * a size that defaults to 0 by 0.
 */
package com.garraro.android.core.model

import java.io.Serializable

data class PhotoInfo(
    val photoUrls: PhotoUrls,
    val displayLevel: DisplayLevel,
    val dataSourceId: Long? = null,
    val attribution: PhotoAttribution? = null,
    val height: Int = 0,
    val width: Int = 0
) : Serializable
