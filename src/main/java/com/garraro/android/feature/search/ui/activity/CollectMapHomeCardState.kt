/*
 * Launches a lifecycle-scoped coroutine that passes each map home card state to a
 * MapHomeCardStateCollector bound to this activity.
 */
package com.garraro.android.feature.search.ui.activity

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

fun SearchActivity.collectMapHomeCardState() {
    lifecycleScope.launch {
        mapHomeCardViewModel.state.collect(MapHomeCardStateCollector(this@collectMapHomeCardState))
    }
}
