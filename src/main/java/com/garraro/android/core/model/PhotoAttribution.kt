/*
 * Serializable address and url pair, both empty strings by default.
 */
package com.garraro.android.core.model

import java.io.Serializable

data class PhotoAttribution(val address: String = "", val url: String = "") :
    Serializable
