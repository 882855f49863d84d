/*
 * Declares one callback that implementers supply to react to opening Ask Redfin.
 */
package com.garraro.android.core.feature.myRedfin.compose

interface MyRedfinAskRedfinUiHandler {
    fun onOpenAskRedfin()
}
