/*
 * Callable that forwards each invocation to the multi-region view model's clear-all-regions
 * handler.
 */
package com.garraro.android.activity

import com.garraro.android.feature.multiregionsearch.MultiRegionSearchViewModel

internal class ClearAllRegionsAction(private val viewModel : MultiRegionSearchViewModel) : () -> Unit{
	override fun invoke()=viewModel.onClearAllRegions()
}
