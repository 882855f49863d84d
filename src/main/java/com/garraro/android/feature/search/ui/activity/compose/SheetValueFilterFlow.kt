/*
 * Wraps an upstream SheetValue flow: each collect call collects the upstream once, handing every
 * value to a SheetValueFilterCollector built around the downstream collector.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes upstream SheetValues through [SheetValueFilterCollector].
 */
internal class SheetValueFilterFlow(private val upstream: Flow<SheetValue>) : Flow<SheetValue> {

    override suspend fun collect(collector: FlowCollector<SheetValue>) {
        upstream.collect(
            SheetValueFilterCollector(collector)
        )
    }
}
