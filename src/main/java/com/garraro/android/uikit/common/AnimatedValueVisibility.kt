/*
 * Shows content only while a nullable value is non-null, animating in and out, and passes the
 * content the value itself rather than a boolean. Each overload keeps the last non-null value in a
 * remembered holder, so the exit animation can still draw the old value after the caller passes
 * null. The row and column variants differ only in default transitions, which expand and shrink
 * along their own axis.
 */
package com.garraro.android.uikit.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref

/**
 * Convenience function for AnimatedVisibility(visible = nullableValue != null).  This function
 * takes a nullable value instead of a boolean. The nullable value is used both to set the
 * visibility and to display the content as long as value != null.
 */
@Composable
fun <T : Any> AnimatedValueVisibility(
    value: T?,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = fadeOut() + shrinkOut(),
    label: String = "AnimatedValueVisibility",
    content: @Composable (T) -> Unit,
) {
    // Ref is a plain holder, so writing to it during composition does not itself trigger
    // recomposition, and remember keeps it across recompositions.
    val animationRef = remember { Ref<T>() }
    // Only non-null values overwrite the holder. After "A" then null, it still holds "A" while the
    // content fades out, and a later "B" replaces it. It is never cleared.
    animationRef.value = value ?: animationRef.value
    AnimatedVisibility(
        visible = value != null,
        modifier = modifier,
        enter = enter,
        exit = exit,
        label = label
    ) {
        // This is null only if no non-null value has arrived since this call entered composition,
        // and then nothing is drawn.
        animationRef.value?.let { content(it) }
    }
}

/**
 * Convenience function for AnimatedVisibility(visible = nullableValue != null) inside a
 * row scope.
 */
@Composable
fun <T : Any> RowScope.AnimatedValueVisibility(
    value: T?,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandHorizontally(),
    exit: ExitTransition = fadeOut() + shrinkHorizontally(),
    label: String = "AnimatedValueVisibility",
    content: @Composable (T) -> Unit,
) {
    val animationRef = remember { Ref<T>() }
    // This keeps the last value the same way as the plain overload.
    animationRef.value = value ?: animationRef.value
    AnimatedVisibility(
        visible = value != null,
        modifier = modifier,
        enter = enter,
        exit = exit,
        label = label
    ) {
        animationRef.value?.let { content(it) }
    }
}

/**
 * Convenience function for AnimatedVisibility(visible = nullableValue != null) inside a
 * column scope.
 */
@Composable
fun <T : Any> ColumnScope.AnimatedValueVisibility(
    value: T?,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedValueVisibility",
    content: @Composable (T) -> Unit,
) {
    val animationRef = remember { Ref<T>() }
    animationRef.value = value ?: animationRef.value
    AnimatedVisibility(
        visible = value != null,
        modifier = modifier,
        enter = enter,
        exit = exit,
        label = label
    ) {
        // It reads the retained value, not the parameter, so exiting content keeps showing its
        // last value.
        animationRef.value?.let { content(it) }
    }
}
