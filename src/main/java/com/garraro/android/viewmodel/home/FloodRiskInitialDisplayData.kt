/*
 * Initial flood-risk values, defaulting to 0 for fsid and scoreImageRes and empty text.
 */
package com.garraro.android.viewmodel.home

data class FloodRiskInitialDisplayData(
    val fsid: Long = 0,
    val scoreImageRes: Int = 0,
    val scoreImageContentDescription: String = "",
    val scoreExplanation: String = "",
)
