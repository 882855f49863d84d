/*
 * Holds one selectable option, with no disclaimer and not selected unless set.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

data class AAQAreYouCommittedOption(
    val id: Int,
    val text: Int,
    val disclaimerText: Int? = null,
    val selected: Boolean = false
)
