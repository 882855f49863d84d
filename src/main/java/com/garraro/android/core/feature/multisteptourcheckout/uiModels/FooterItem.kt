/*
 * Footer row with a label, given as a resource id or plain text, and a value.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import androidx.annotation.StringRes

data class FooterItem(@StringRes val titleId: Int? = null, val title: String? = null, val value: String = "")
