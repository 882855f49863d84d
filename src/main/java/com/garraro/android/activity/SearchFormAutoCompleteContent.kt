/*
 * Composable extension on AnimatedVisibilityScope that renders the autocomplete UI bound to the
 * activity's autocomplete view model.
 */
package com.garraro.android.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.garraro.android.feature.solr.SolrAutoCompleteUI

@Composable
internal fun AnimatedVisibilityScope.SearchFormAutoCompleteContent(activity : HomeSearchActivity)=
	SolrAutoCompleteUI(activity.solrAutoCompleteViewModel)
