/*
 * Holds the two photo push prompt labels; the secondary constructor reads both from the given
 * context's string resources.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context
import com.garraro.android.core.R

data class PushPromptConfig(
    val discoverMoreHomesLabel: String,
    val dontMissOutLabel: String,
) {
    constructor(context: Context) : this(
        context.getString(R.string.photo_push_prompt_discover_homes),
        context.getString(R.string.photo_push_prompt_dont_miss_out),
    )
}
