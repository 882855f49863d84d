/*
 * Returns its text argument unchanged from within composition.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.Composable

@Composable
private fun passThroughText(text: String): String = text
