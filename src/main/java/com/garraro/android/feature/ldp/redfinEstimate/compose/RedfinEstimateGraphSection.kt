/*
 * Shows a segmented timeline selector above a View-based historical value graph. The public entry
 * point wraps everything in a column. The selected timeline filter is kept in remembered state and
 * passed down to the chart composable. The chart inflates a layout through AndroidView and creates
 * a HistoricalGraphDisplayHelper once, in the factory. It loads data into the helper in update and
 * reports timeline changes to it as a toggle call.
 */
package com.garraro.android.feature.ldp.redfinEstimate.compose

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.garraro.android.R
import com.garraro.android.model.AvmHistoricalDataV2
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.util.Bouncer
import com.garraro.android.util.avm.HistoricalGraphDisplayHelper

@Composable
fun RedfinEstimateGraphSection(
    bouncer: Bouncer,
    avmData: AvmData?,
    avmHistoricalDataV2: AvmHistoricalDataV2?,
    onValueSelectedChanged: (Double, String) -> Unit
) {
    RedfinEstimateSegmentedController(
        bouncer = bouncer,
        avmData = avmData,
        avmHistoricalDataV2 = avmHistoricalDataV2,
        onValueSelectedChanged = onValueSelectedChanged
    )
}

@Composable
private fun RedfinEstimateSegmentedController(
    bouncer: Bouncer,
    avmData: AvmData?,
    avmHistoricalDataV2: AvmHistoricalDataV2?,
    onValueSelectedChanged: (Double, String) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BPRedfinEstimateSegmentedController(bouncer, avmData, avmHistoricalDataV2, onValueSelectedChanged)
    }
}

@Composable
fun BPRedfinEstimateSegmentedController(
    bouncer: Bouncer,
    avmData: AvmData?,
    avmHistoricalDataV2: AvmHistoricalDataV2?,
    onValueSelectedChanged: (Double, String) -> Unit
) {
    // The selection is stored as the enum value, starting at FIVE_YEARS, and its segment index is
    // recomputed with indexOf on each recomposition.
    var selectedIndex by remember { mutableStateOf(RedfinEstimateTypeFilter.FIVE_YEARS) }
    val items = RedfinEstimateTypeFilter.values().toList()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BPSegmentedController(
            segments = items,
            selectedIndex = items.indexOf(selectedIndex),
            onSegmentSelected = { selectedIndex = items[it] },
            segmentLabel = { stringResource(it.stringRes) }
        )
        Spacer(modifier = Modifier.height(spacing500))
        RedfinEstimateHistoricalGraphChart(bouncer, avmData, avmHistoricalDataV2, onValueSelectedChanged, selectedIndex)
    }
}

@Composable
fun RedfinEstimateHistoricalGraphChart(
    bouncer: Bouncer,
    avmData: AvmData?,
    avmHistoricalDataV2: AvmHistoricalDataV2?,
    onValueSelectedChanged: (Double, String) -> Unit,
    selectedTimeline: RedfinEstimateTypeFilter
) {
    // The helper lives in remembered state so it survives recomposition. It stays null until the
    // AndroidView factory runs.
    var historicalGraphDiplayHelper by remember { mutableStateOf<HistoricalGraphDisplayHelper?>(null) }

    // Notify the graph helper whenever the selected timeline changes
    var currentTimeline by remember { mutableStateOf(selectedTimeline) }
    // On first composition both values match, so no toggle fires. After that, any change from,
    // say, FIVE_YEARS to another filter triggers exactly one toggle.
    if (currentTimeline != selectedTimeline) {
        currentTimeline = selectedTimeline
        // The toggle takes no timeline argument. If the factory has not run yet, the new timeline
        // is still recorded but the helper is never told.
        historicalGraphDiplayHelper?.onHistoricalGraphToggleButtonTapped()
    }

    // The factory runs once per view instance, so the helper and its value callback are bound only
    // at creation.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            val view = LayoutInflater.from(context).inflate(R.layout.extracted_graph, null, false)
            historicalGraphDiplayHelper = HistoricalGraphDisplayHelper(view, bouncer)
            historicalGraphDiplayHelper?.setOnValueSelectedChanged(onValueSelectedChanged)
            view
        },
        update = {
            if (historicalGraphDiplayHelper?.avmData == null) {
                // Data is pushed only while the helper has no avmData. Once a graph is shown,
                // later avmData or history values passed in are ignored.
                if (avmData != null) {
                    if (avmHistoricalDataV2 != null) {
                        // Both inputs must be non-null, or nothing is displayed and the next
                        // update tries again.
                        historicalGraphDiplayHelper?.displayHistoricalGraph(avmData, avmHistoricalDataV2)
                    }
                }
            }
        }
    )
}
