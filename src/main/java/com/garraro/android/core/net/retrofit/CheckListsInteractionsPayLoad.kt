/*
 * Wraps a single boolean, hasInteracted, as its own payload.
 */
package com.garraro.android.core.net.retrofit

data class CheckListsInteractionsPayLoad(
    val hasInteracted: Boolean
)
