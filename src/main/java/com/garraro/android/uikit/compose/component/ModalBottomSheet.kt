package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * State of a [ModalBottomSheet]: the Material sheet state plus whether the user may drag the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Stable
class BottomSheetStateHolder internal constructor(
    val sheetState: SheetState,
    val isDraggable: Boolean,
)

/**
 * With [startExpanded] the sheet opens fully expanded and never stops half open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetState(
    startExpanded: Boolean = false,
    isDraggable: Boolean = true,
): BottomSheetStateHolder {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = startExpanded)
    return remember(sheetState, isDraggable) { BottomSheetStateHolder(sheetState, isDraggable) }
}

/**
 * Material modal bottom sheet driven by a [BottomSheetStateHolder]. Swiping it away, tapping the
 * scrim or pressing back calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    onDismiss: () -> Unit,
    sheetState: BottomSheetStateHolder = rememberSheetState(),
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState.sheetState,
        sheetGesturesEnabled = sheetState.isDraggable,
        shape = shape,
        containerColor = containerColor,
        content = content,
    )
}
