/*
 * Composable that shows the multi-region search bar bound to the activity's multi-region view
 * model.
 */
package com.garraro.android.activity

import androidx.compose.runtime.Composable
import com.garraro.android.feature.multiregionsearch.MultiRegionSearchBar

@Composable internal fun SearchToolbarMultiRegionBar(activity : HomeSearchActivity)=MultiRegionSearchBar(activity.multiRegionSearchViewModel)
