/*
 * Adapts an (index, time) span function into the index-only span form that a lazy grid calls.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime

/**
 * The caller's span runs in the same LazyGridItemSpanScope this lambda receives.
 */
fun TimeSelectionGridSpan(
    items: List<UiTime>,
    span: LazyGridItemSpanScope.(index: Int, item: UiTime) -> GridItemSpan,
): LazyGridItemSpanScope.(index: Int) -> GridItemSpan = { span(it, items[it]) }
