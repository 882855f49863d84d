/*
 * Holds one key-detail entry: an icon resource, a label and sub-label, and two flags that default
 * to false.
 */
package com.garraro.android.core.feature.ldp.compose.keyDetails

import androidx.annotation.DrawableRes
import com.garraro.android.uikit.common.UiText

data class KeyFactItem(
    @DrawableRes val icon: Int,
    val label: UiText,
    val subLabel: UiText,
    val isAgentOnly: Boolean = false,
    val isDataHidden: Boolean = false
)
