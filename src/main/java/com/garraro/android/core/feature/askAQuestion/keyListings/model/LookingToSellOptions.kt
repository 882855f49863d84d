/*
 * Lists the three answers that are mapped to a request option answer.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.model

enum class LookingToSellOptions {
    YES,
    NO,
    IM_NOT_SURE;
}
