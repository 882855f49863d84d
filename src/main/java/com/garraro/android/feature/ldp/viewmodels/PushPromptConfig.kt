/*
 * Holds the two localized push prompt labels, and a secondary constructor reads both from string
 * resources through a Context.
 */
package com.garraro.android.feature.ldp.viewmodels

import android.content.Context
import com.garraro.android.R

data class PushPromptConfig(
    val discoverMoreHomesLabel: String,
    val dontMissOutLabel: String
) {
    constructor(context: Context) : this(
        discoverMoreHomesLabel = context.getString(R.string.photo_push_prompt_discover_homes),
        dontMissOutLabel = context.getString(R.string.photo_push_prompt_dont_miss_out)
    )
}
