/*
 * Shows a dismissible tooltip in a focusable popup that fades in and out and closes itself after a
 * timeout. Callers own a MutableState<Boolean>; the content overload mirrors it into a remembered
 * MutableTransitionState and keeps the Popup composed while either the current or the target state
 * is true, so the fade-out can finish. Once the transition is idle, a timer writes false back to
 * the caller's state. TooltipContent animates alpha from that same transition state and places a
 * close button over the top-end corner of a Card that holds the content.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout

import com.garraro.android.uikit.blueprint.colorTheme

import kotlinx.coroutines.delay

internal val TooltipElevation = 16.dp
internal val TooltipPadding = 16.dp
/**
 * A zero offset leaves the popup at the position Popup picks by default.
 */
private val TooltipOffset = DpOffset(0.dp, 0.dp)
private val TooltipPopupProperties = PopupProperties(focusable = true)

@Composable
public fun Tooltip(
    expanded: MutableState<Boolean>,
    text: String,
    modifier: Modifier = Modifier,
    timeoutMillis: Long = TooltipTimeout,
    backgroundColor: Color = colorTheme.colorBackgroundPrimary,
    offset: DpOffset = TooltipOffset,
    properties: PopupProperties = TooltipPopupProperties,
    transparency: Float
) {
    // Delegates to the content overload, with the string as the only child of the card's Column.
    Tooltip(
        expanded = expanded,
        modifier = modifier,
        timeoutMillis = timeoutMillis,
        backgroundColor = backgroundColor,
        offset = offset,
        properties = properties,
        transparency = transparency
    ) {
        Text(text = text)
    }
}

@Composable
public fun Tooltip(
    expanded: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    timeoutMillis: Long = TooltipTimeout,
    backgroundColor: Color = colorTheme.colorBackgroundPrimary,
    offset: DpOffset = TooltipOffset,
    properties: PopupProperties = TooltipPopupProperties,
    transparency: Float,
    content: @Composable ColumnScope.() -> Unit
) {
    // Remembered so the animation state survives recomposition; starting at false makes the first
    // show animate in.
    val expandedTransition = remember {
        MutableTransitionState(
            initialState = false
        )
    }
    // Assigned on every recomposition, so any change to expanded starts a transition toward the
    // new value.
    expandedTransition.targetState = expanded.value

    val density = LocalDensity.current

    // After expanded turns false, currentState stays true until the fade-out ends, so the popup is
    // removed only once alpha reaches 0. For example, current true and target false still composes
    // the popup.
    if (expandedTransition.currentState || expandedTransition.targetState) {
        // Inside this branch, idle means fully shown, so the timeout counts from the end of the
        // fade-in. When a close starts, the transition is no longer idle, the effect leaves
        // composition and its delay is cancelled. A new timeoutMillis or state object restarts it.
        if (expandedTransition.isIdle) {
            LaunchedEffect(
                key1 = timeoutMillis,
                key2 = expanded,
                block = {
                    delay(timeoutMillis)
                    expanded.value = false
                }
            )
        }

        // Popup takes a pixel offset, so the dp offset is converted at the current density; at
        // density 2.0, 8.dp becomes 16 px.
        val intOffset = IntOffset(
            x = with(receiver = density) {
                offset.x.roundToPx()
            },
            y = with(receiver = density) {
                offset.y.roundToPx()
            }
        )

        // Dismissal only sets the state to false, so the popup fades out instead of vanishing at
        // once.
        Popup(
            offset = intOffset,
            onDismissRequest = {
                expanded.value = false
            },
            properties = properties,
            content = {
                TooltipContent(
                    expandedStates = expandedTransition,
                    backgroundColor = backgroundColor,
                    modifier = modifier,
                    content = content,
                    transparency = transparency,
                    expanded = expanded
                )
            }
        )
    }
}

@Composable
private fun TooltipContent(
    expandedStates: MutableTransitionState<Boolean>,
    backgroundColor: Color,
    modifier: Modifier,
    content: @Composable (ColumnScope.() -> Unit),
    transparency: Float,
    expanded: MutableState<Boolean>
) {
    ConstraintLayout {
        val (iconRef, cardRef) = createRefs()
        // Driven by the same transition state the caller checks, so the popup's lifetime and the
        // alpha animation follow one state.
        val transition = updateTransition(
            transitionState = expandedStates,
            label = "Tooltip"
        )
        val alpha by transition.animateFloat(
            transitionSpec = {
                if (false isTransitioningTo true) {
                    tween(durationMillis = InTransitionDuration)
                } else {
                    tween(durationMillis = OutTransitionDuration)
                }
            },
            label = "alpha",
            targetValueByState = { expanded: Boolean ->
                if (expanded) 1f else 0f
            }
        )
        // Pinned top-end and raised by zIndex so it draws over the card; requiredSize keeps it at
        // 48.dp whatever the constraints. A click sets the state to false, which starts the
        // fade-out.
        IconButton(
            modifier = Modifier
                .alpha(
                    alpha = alpha
                )
                .constrainAs(
                    ref = iconRef,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                )
                .requiredSize(48.dp)
                .zIndex(1f),
            onClick = {
                expanded.value = false
            },
            content = {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null
                )
            }
        )
        // transparency affects only the card background, while the alpha modifier fades the whole
        // card. With transparency 0.8 at mid-fade alpha 0.5, the background shows at about 0.4
        // opacity.
        val colors = CardDefaults.cardColors(
            containerColor = backgroundColor.copy(alpha = transparency),
            contentColor = colorTheme.colorTextPrimary
        )
        // The caller's modifier goes to the inner Column, not to the Card.
        Card(
            modifier = Modifier
                .alpha(
                    alpha = alpha
                )
                .constrainAs(
                    ref = cardRef,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ),
            colors = colors,
            elevation = CardDefaults.cardElevation(defaultElevation = TooltipElevation),
            content = {
                Column(
                    modifier = modifier
                        .padding(all = TooltipPadding),
                    content = content
                )
            }
        )
    }
}

private const val InTransitionDuration = 64
private const val OutTransitionDuration = 240
/**
 * Default auto-close delay in milliseconds, counted from the end of the fade-in.
 */
private const val TooltipTimeout = 5_760L
