/*
 * Shows listing remarks capped at three lines until the caller's shared expanded flag turns true,
 * which lifts the limit.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit

@Composable
private fun RemarksText(
    remarks: AnnotatedString,
    remarksLineHeight: TextUnit,
    isExpanded: MutableState<Boolean>
) {
    // Reading isExpanded.value here subscribes this Text to the state, so toggling it elsewhere
    // recomposes with the new line limit.
    Text(
        text = remarks,
        lineHeight = remarksLineHeight,
        maxLines = if (isExpanded.value) Int.MAX_VALUE else 3,
    )
}
