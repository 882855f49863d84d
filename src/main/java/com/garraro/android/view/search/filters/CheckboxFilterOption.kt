/*
 * Holds one checkbox filter option's label, value id, tracking target and optional view id.
 */
package com.garraro.android.view.search.filters

import androidx.annotation.IdRes

data class CheckboxFilterOption(val displayName: String,
                                val filterValueId: Int,
                                val riftTarget: String,
                                @IdRes val idRes: Int? = null)
