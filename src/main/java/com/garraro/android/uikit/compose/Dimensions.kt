/*
 * Holds shared dp sizes for Compose UI: corner radii, card elevation, radio button geometry and
 * toolbar and touch-target sizes. It also keeps older spacer and padding constants, now deprecated
 * in favour of the spacing names in the blueprint consumer theme package. All values are top-level
 * vals built with the dp extension, so any code can read them without a composition. The em notes
 * beside the values count 16dp as 1em.
 */
package com.garraro.android.uikit.compose

import androidx.compose.ui.unit.dp
import kotlin.ReplaceWith

val cornerRadius = 4.dp
val smallCornerRadius = 6.dp
val mediumCornerRadius = 8.dp
val largeCornerRadius = 12.dp

val cardElevation =  8.dp // 0.5em

/**
 * Each ReplaceWith gives the IDE quick-fix both the new name and the import it needs, so accepting
 * the fix rewrites the use and adds the import. The old value stays in place, so existing callers
 * still compile, only with a deprecation warning.
 */
@Deprecated("Use spacingXxSmall instead", ReplaceWith("spacingXxSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall"))
val smallSpacerHeight = 4.dp // 0.25em
/**
 * Old names map by value, not by role: the 8dp height, width and padding constants all point at
 * spacingXSmall.
 */
@Deprecated("Use spacingXSmall instead", ReplaceWith("spacingXSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall"))
val spacerHeight =   8.dp // 0.5em
@Deprecated("Use spacingSmall instead", ReplaceWith("spacingSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall"))
val mediumSmallSpacer = 12.dp
@Deprecated("Use spacingMedium instead", ReplaceWith("spacingMedium", "com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium"))
val mediumSpacerHeight = 16.dp // 1em
@Deprecated("Use spacingLarge instead", ReplaceWith("spacingLarge", "com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge"))
val largeSpacerHeight =  24.dp // 1.5em
@Deprecated("Use spacingXLarge instead", ReplaceWith("spacingXLarge", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge"))
val extraLargeSpacerHeight = 32.dp // 2em

@Deprecated("Use spacingXxSmall instead", ReplaceWith("spacingXxSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall"))
val tinySpacerWidth = 4.dp
@Deprecated("Use spacingXSmall instead", ReplaceWith("spacingXSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall"))
val smallSpacerWidth = 8.dp
@Deprecated("Use spacingMedium instead", ReplaceWith("spacingMedium", "com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium"))
val mediumSpacerWidth = 16.dp
/**
 * 20dp appears only here among the deprecated values, and it alone maps to spacingXMedium.
 */
@Deprecated("Use spacingXMedium instead", ReplaceWith("spacingXMedium", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium"))
val spacerWidth = 20.dp
@Deprecated("Use spacingLarge instead", ReplaceWith("spacingLarge", "com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge"))
val largeSpacerWidth = 24.dp

@Deprecated("Use spacingXxSmall instead", ReplaceWith("spacingXxSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall"))
val smallHorizontalPadding = 4.dp
@Deprecated("Use spacingXSmall instead", ReplaceWith("spacingXSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall"))
val horizontalPadding =   8.dp
@Deprecated("Use spacingMedium instead", ReplaceWith("spacingMedium", "com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium"))
val mediumHorizontalPadding = 16.dp
@Deprecated("Use spacingLarge instead", ReplaceWith("spacingLarge", "com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge"))
val largeHorizontalPadding =  24.dp
@Deprecated("Use spacingXLarge instead", ReplaceWith("spacingXLarge", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge"))
val largestHorizontalPadding = 32.dp // 2em
/**
 * At 48dp this is the largest deprecated value, and the only one mapped to spacingXxLarge.
 */
@Deprecated("Use spacingXxLarge instead", ReplaceWith("spacingXxLarge", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXxLarge"))
val listBottomPadding =      48.dp

@Deprecated("Use spacingXxSmall instead", ReplaceWith("spacingXxSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall"))
val smallVerticalPadding = 4.dp
@Deprecated("Use spacingXSmall instead", ReplaceWith("spacingXSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall"))
val verticalPadding =   8.dp
/**
 * Shares its 8dp value and its replacement with verticalPadding, so both collapse to one name
 * after migration.
 */
@Deprecated("Use spacingXSmall instead", ReplaceWith("spacingXSmall", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall"))
val cardListPadding =   8.dp
@Deprecated("Use spacingMedium instead", ReplaceWith("spacingMedium", "com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium"))
val screenPadding =     16.dp
@Deprecated("Use spacingMedium instead", ReplaceWith("spacingMedium", "com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium"))
val mediumVerticalPadding = 16.dp // 1em
@Deprecated("Use spacingLarge instead", ReplaceWith("spacingLarge", "com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge"))
val largeVerticalPadding =  24.dp // 1.5em
@Deprecated("Use spacingXLarge instead", ReplaceWith("spacingXLarge", "com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge"))
val largestVerticalPadding = 32.dp // 2em
@Deprecated("Use spacingMedium instead", ReplaceWith("spacingMedium", "com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium"))
val mediumPadding = 16.dp // 1em

/**
 * A 24dp ripple radius spans 48dp across, the same as minIconTouchTargetSize.
 */
val radioButtonRippleRadius = 24.dp // 1.5em
val radioButtonPadding = 2.dp // 0.125em
val radioButtonSize = 20.dp // 1.25em
/**
 * Derived from radioButtonSize so the two stay in step: 20dp / 2 gives 10dp.
 */
val radioRadius = radioButtonSize / 2
/**
 * Inside the 20dp button, a 12dp dot leaves (20 - 12) / 2 = 4dp on each side.
 */
val radioButtonDotSize = 12.dp // .75em
val radioStrokeWidth = 1.dp // 0.0625em

/**
 * At 16dp per em, 56dp is the 3.5em noted beside it.
 */
val toolbarHeight = 56.dp // 3.5em
/**
 * 48dp matches the minimum touch target size in Android accessibility guidance.
 */
val minIconTouchTargetSize = 48.dp // 3em
