/*
 * Lets the user draw a freehand outline over the map. The stateful DyosCanvas reads the
 * DyosViewModel Ready state and passes its drawing flag, last pointer event and offsets to the
 * stateless overload, which draws them. While drawing, pointerEventProcessor sends each raw touch
 * event back through onNewEvent, so each event becomes new state, a recomposition and one more
 * path segment. When pathNeedsInit is set, the path restarts at initialOffset and
 * onPathInitialized is called so the view model learns it has started.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.feature.search.ui.map.compose.MapPolygonOutline
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosState
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosViewModel
import com.garraro.android.feature.search.ui.map.logic.contentPadding
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/** Connects the [DyosViewModel] state to the stateless [DyosCanvas]. */
@Composable
fun DyosCanvas() {
	val viewModel = viewModel<DyosViewModel>()
	val state by viewModel.getState().collectAsState()
	// For any non-Ready state this is null, so every argument below falls back to false or null,
	// giving an idle, empty canvas.
	val readyState = state as? DyosState.Ready
	val currEvent = readyState?.currEvent

	// On Release the early return drops the canvas from composition, which discards the remembered
	// Path, so the next stroke starts from a fresh one.
	val isRelease = currEvent == PointerEventType.Release

	val searchViewModel = viewModel<SearchDisplayViewModel>()
	val searchState by searchViewModel.state.collectAsState()

	// Don't render for release events.
	if (isRelease) return

	DyosCanvas(
		drawing = readyState?.drawing ?: false,
		type = readyState?.currEvent,
		offset = readyState?.currOffset,
		pathNeedsInit = readyState?.pathNeedsInit ?: false,
		initialOffset = readyState?.initialOffset,
		modifier = Modifier.padding(searchState.contentPadding),
		onCanvasPositioned = viewModel::onCanvasPositioned,
		onPathInitialized = viewModel::onPathInitialized,
		onNewEvent = viewModel::onNewEvent,
	)
}

/**
 * Renders the canvas for the Draw Your Own Search (DYOS) experience.
 *
 * @param drawing if true, the canvas is accepting draw input.
 * @param type most recent [PointerEventType].
 * @param modifier used to set up the pointer input.
 */
@Composable
fun DyosCanvas(
	drawing: Boolean,
	type: PointerEventType?,
	offset: Offset?,
	pathNeedsInit: Boolean,
	initialOffset: Offset?,
	modifier: Modifier,
	onCanvasPositioned: (Float, Float) -> Unit,
	onPathInitialized: () -> Unit,
	onNewEvent: (PointerEventType, Offset) -> Unit
) {
	// When not drawing, no pointer handler is attached and the canvas reacts to no touches.
	val pointerInputModifier = if (drawing) {
		modifier.pointerInput(PointerEventType.Move, PointerEventType.Press, PointerEventType.Release) {
			pointerEventProcessor(onNewEvent)
		}
	} else {
		modifier
	}

	Box(modifier = pointerInputModifier) {
		// Kept across recompositions so each Move appends to the segments already drawn instead of
		// rebuilding them.
		val outlinePath = remember { Path() }
		Canvas(
			modifier = Modifier
				.fillMaxSize()
				.onGloballyPositioned { layoutCoordinates ->
					onCanvasPositioned(
						layoutCoordinates.size.width.toFloat(),
						layoutCoordinates.size.height.toFloat()
					)
				}
		) {
			if (pathNeedsInit && initialOffset != null) {
				outlinePath.reset()
				outlinePath.moveTo(initialOffset.x, initialOffset.y)
				onPathInitialized()
			}

			// Only Move adds a segment; Press just redraws. Example: init at (10,10), then Move at
			// (20,15), draws a line from (10,10) to (20,15).
			if (type == PointerEventType.Move && offset != null) {
				outlinePath.lineTo(offset.x, offset.y)
			}

			// The highlight is drawn first so the outline stroke paints on top of it.
			drawPath(
				outlinePath,
				color = MapPolygonOutline.highlightColor,
				style = Stroke(
					width = MapPolygonOutline.highlightWidthDp.toPx()
				)
			)
			drawPath(
				outlinePath,
				color = MapPolygonOutline.outlineColor,
				style = Stroke(
					width = MapPolygonOutline.outlineWidthDp.toPx()
				)
			)
		}
	}
}

/**
 * Manually processes the stream of pointer events generated via touch, passing the type and the
 * position of the first change of each event to [onNewEvent].
 */
suspend fun PointerInputScope.pointerEventProcessor(
	onNewEvent: (PointerEventType, Offset) -> Unit
) {
	awaitPointerEventScope {
		@Suppress("InfiniteLoopStatement") // This Scope manages its own lifecycle.
		while (true) {
			val event = awaitPointerEvent()
			val type = event.type
			// Only the first change is read, so other fingers do not affect the path.
			val position = event.changes.first().position
			onNewEvent(type, position)
		}
	}
}

@Preview
@Composable
private fun DrawExperimentPreview() {
	BPRedfinTheme {
		DyosCanvas()
	}
}
