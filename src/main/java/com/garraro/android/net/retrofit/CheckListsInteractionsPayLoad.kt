/*
 * Holds a single flag telling whether the user has interacted with lists.
 */
package com.garraro.android.net.retrofit

data class CheckListsInteractionsPayLoad(
    val hasInteracted: Boolean
)
