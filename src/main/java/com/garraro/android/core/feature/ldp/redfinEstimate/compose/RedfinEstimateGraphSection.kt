/*
 * Shows a segmented timeline selector above a historical estimate chart that lives in an inflated
 * Android view. The public section passes its inputs through a Column wrapper to the controller.
 * The controller keeps the selected filter in state, starting at five years, and hands it to the
 * chart. The chart inflates the layout once and wraps it in a HistoricalGraphDisplayHelper. It
 * tells the helper to toggle whenever the selection changes, and draws the data once both inputs
 * are present and the helper holds none.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.garraro.android.core.model.AvmHistoricalDataV2
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.avm.HistoricalGraphDisplayHelper
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.blueprint.spacing500

@Composable
fun RedfinEstimateGraphSection(
    bouncer: Bouncer,
    avmData: AvmData?,
    avmHistoricalDataV2: AvmHistoricalDataV2?,
    onValueSelectedChanged: (Double?, String) -> Unit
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
    onValueSelectedChanged: (Double?, String) -> Unit
) {
    Column {
        BPRedfinEstimateSegmentedController(
            bouncer = bouncer,
            avmData = avmData,
            avmHistoricalDataV2 = avmHistoricalDataV2,
            onValueSelectedChanged = onValueSelectedChanged
        )
    }
}

@Composable
fun BPRedfinEstimateSegmentedController(
    bouncer: Bouncer,
    avmData: AvmData?,
    avmHistoricalDataV2: AvmHistoricalDataV2?,
    onValueSelectedChanged: (Double?, String) -> Unit
) {
    // remember keeps the selection across recompositions but not across configuration changes, so
    // it resets to five years then.
    var selectedType by remember { mutableStateOf(RedfinEstimateTypeFilter.FIVE_YEARS) }
    // The order of the enum values sets the segment order, so indexOf and all[it] map between the
    // selection and the segment index.
    val all = RedfinEstimateTypeFilter.values().toList()
    Column {
        BPSegmentedController(
            segments = all,
            selectedSegmentIndex = all.indexOf(selectedType),
            onSegmentClick = { selectedType = all[it] },
            createSegmentText = { stringResource(it.stringRes) },
        )

        Spacer(modifier = Modifier.height(spacing500))

        RedfinEstimateHistoricalGraphChart(
            bouncer = bouncer,
            avmData = avmData,
            avmHistoricalDataV2 = avmHistoricalDataV2,
            onValueSelectedChanged = onValueSelectedChanged,
            selectedTimeline = selectedType
        )
    }
}

@Composable
fun RedfinEstimateHistoricalGraphChart(
    bouncer: Bouncer,
    avmData: AvmData?,
    avmHistoricalDataV2: AvmHistoricalDataV2?,
    onValueSelectedChanged: (Double?, String) -> Unit,
    selectedTimeline: RedfinEstimateTypeFilter
) {
    // The helper is held in state because it is only created inside the AndroidView factory. It
    // stays null until the view is first built.
    var helper by remember { mutableStateOf<HistoricalGraphDisplayHelper?>(null) }

    // Toggle the graph whenever the selected timeline changes
    var currentTimeline by remember { mutableStateOf(selectedTimeline) }
    // The helper is never told which timeline was picked, only to toggle. Tracking the last seen
    // value makes exactly one toggle call per change, and none on first composition.
    if (currentTimeline != selectedTimeline) {
        currentTimeline = selectedTimeline
        helper?.onHistoricalGraphToggleButtonTapped()
    }

    AndroidView(
        factory = {
            val inflated = LayoutInflater.from(it)
                .inflate(com.garraro.android.core.R.layout.extracted_graph, null, false)
            helper = HistoricalGraphDisplayHelper(
                inflated,
                bouncer
            ).also {
                // The factory runs once, so only the callback from the first composition reaches
                // the helper.
                it.onValueSelectedChanged = onValueSelectedChanged
            }

            inflated
        },
        modifier = Modifier.fillMaxSize(),
        update = {
            if (helper?.avmData == null && avmData != null && avmHistoricalDataV2 != null) {
                // The call is skipped once the helper reports avmData, so later changes to the
                // inputs are not redrawn.
                helper?.displayHistoricalGraph(avmData, avmHistoricalDataV2)
            }
        }
    )
}
