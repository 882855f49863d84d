/*
 * Wraps the autocomplete content in a full-size AnimatedVisibility driven by show: it slides in
 * while expanding vertically, and slides out while shrinking vertically.
 */
package com.garraro.android.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SearchFormVisibility(show : Boolean,activity : HomeSearchActivity)=
	AnimatedVisibility(
		visible = show,
		modifier = Modifier.fillMaxSize(),
		enter = slideInVertically() + expandVertically(),
		exit = slideOutVertically() + shrinkVertically(),
		content = {SearchFormAutoCompleteContent(activity)}
	)
