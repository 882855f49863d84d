/*
 * Shows a full-height modal bottom sheet for filtering favorites by listing type and two on/off
 * options, with a result count and an apply button. FavoriteFilterScreen collects the view model's
 * state. Only when that state is Ready does it pass the filterState and view-model method
 * references to FavoriteFilterScreenContent, which keeps no state of its own and draws everything
 * from the FilterState it is given. Every tap goes back to the view model through a callback, and
 * the sheet changes only when the model emits a new state. ListingTypeButton shrinks its label
 * until the label fits on one line before drawing it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garraro.feature.favorites.ui.compose.screens.filtersandsorting

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpCheckboxColors
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXSBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.favorites.ui.FavoritesState
import com.garraro.feature.favorites.ui.FavoritesState.FilterState
import com.garraro.feature.favorites.ui.FavoritesViewModel
import com.garraro.feature.favorites.ui.R

@Composable
fun FavoriteFilterScreen(
    onDismiss: () -> Unit,
    model: FavoritesViewModel = viewModel()
) {
    // collectAsState recomposes the sheet each time the view model emits a new state, and the by
    // delegation reads its current value.
    val state by model.state.collectAsState()
    // skipPartiallyExpanded = true opens the sheet straight to full expansion, with no half-height
    // resting point.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Swiping down or tapping the scrim only calls onDismiss, so the caller has to remove this
    // composable for the sheet to go away.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState,
        containerColor = colorTheme.colorSurfacePrimary
    ) {
        (state as? FavoritesState.Ready)?.let {
            // Only reached for FavoritesState.Ready; any other state leaves the sheet body empty.
            // The callbacks are method references, so the view model handles every filter change.
            FavoriteFilterScreenContent(
                state = it.filterState,
                onReset = model::onResetClick,
                onApply = model::onApplyFilters,
                onSelectListingType = model::onSelectListingType,
                onToggleComments = model::onToggleComments,
                onToggleFavorites = model::onToggleFavorites,
            )
        }
    }
}

/**
 * Holds no state of its own: each control shows a FilterState field and reports user input through
 * the matching callback, so the same state always draws the same sheet.
 */
@Composable
fun FavoriteFilterScreenContent(
    state: FilterState,
    onReset: () -> Unit,
    onApply: () -> Unit,
    onSelectListingType: (FilterState.ListingType) -> Unit,
    onToggleComments: (Boolean) -> Unit,
    onToggleFavorites: (Boolean) -> Unit,
) {
    // The background repeats the sheet's container color, so the content looks the same when it is
    // shown outside ModalBottomSheet.
    Column(
        modifier = Modifier
            .background(colorTheme.colorSurfacePrimary)
            .padding(horizontal = spacingLarge)
            .fillMaxWidth()
    ) {

        // Title and reset
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.favorites_filter),
                style = bpFontHeadlineXS()
            )
            // Reset only calls onReset; the controls below change only when the caller passes in a
            // new FilterState.
            TextButton(onClick = onReset) {
                Text(
                    text = stringResource(R.string.favorites_reset),
                    style = bpFontBodyBase().copy(
                        color = colorTheme.colorTextAccent, fontWeight = FontWeight.Bold
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(spacingMedium))

        // While LOADING, only the title row and a 200dp centered spinner are shown.
        if (state.status == FilterState.Status.LOADING) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
            // return@Column leaves the Column's content lambda early, so the listing types,
            // checkboxes, count and apply button are not composed while loading.
            return@Column
        }

        // Listing Type
        Text(
            text = stringResource(R.string.favorites_listing_type),
            style = bpFontBodyXSBold().copy(
                color = colorTheme.colorBorderPrimary
            )
        )
        Spacer(modifier = Modifier.height(spacingXSmall))
        // Each ListingTypeButton applies weight(1f), so the three buttons split this row's width
        // equally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalAlignment = Alignment.Top
        ) {
            // Selection is a membership test on the listingType collection, so any number of types
            // can be highlighted at once; the click passes only the tapped type and leaves adding
            // or removing it to the handler.
            ListingTypeButton(
                text = stringResource(R.string.favorites_for_sale),
                icon = UikitR.drawable.bp_listing,
                isSelected = state.listingType.contains(FilterState.ListingType.FOR_SALE),
                onClick = { onSelectListingType(FilterState.ListingType.FOR_SALE) }
            )
            ListingTypeButton(
                text = stringResource(R.string.favorites_for_rent),
                icon = UikitR.drawable.bp_keys,
                isSelected = state.listingType.contains(FilterState.ListingType.FOR_RENT),
                onClick = { onSelectListingType(FilterState.ListingType.FOR_RENT) }
            )
            ListingTypeButton(
                text = stringResource(R.string.favorites_off_market),
                icon = UikitR.drawable.bp_block,
                isSelected = state.listingType.contains(FilterState.ListingType.OFF_MARKET),
                onClick = { onSelectListingType(FilterState.ListingType.OFF_MARKET) }
            )
        }
        Spacer(modifier = Modifier.height(spacingLarge))

        // Other section
        Text(
            text = stringResource(R.string.favorites_other),
            style = bpFontBodyXSBold().copy(
                color = colorTheme.colorBorderPrimary
            ),
        )

        // The checkboxes are controlled: checked comes from state and a tap only sends the new
        // value, so the box does not change until the state updates.
        CheckboxRow(
            text = stringResource(R.string.favorites_only_show_favorited),
            checked = state.showMyFavorites,
            onCheckedChange = onToggleFavorites,
        )
        CheckboxRow(
            text = stringResource(R.string.favorites_only_show_comments),
            checked = state.showHomesWithComments,
            onCheckedChange = onToggleComments,
        )
        // The result line after this gap reads label, resultCount, the literal "of", totalCount
        // and the home title; for example, 3 and 10 give "…: 3 of 10 …".
        Spacer(modifier = Modifier.height(spacingLarge))

        // Result count and apply
        Text(
            text = "${stringResource(R.string.favorites_result)}: ${state.resultCount} of ${state.totalCount} ${
                stringResource(
                    R.string.favorites_home_title
                )
            }",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = bpFontBodySmall().copy(
                color = colorTheme.colorBorderPrimary,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(spacingMedium))
        // Apply only forwards to onApply; closing the sheet is left to onDismiss and the caller.
        BPSecondaryButton(
            text = stringResource(R.string.favorites_apply_filter),
            onClick = onApply,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(spacingMedium))
    }
}

/**
 * The RowScope receiver is needed for Modifier.weight. No call here passes enabled, so it stays at
 * its default of true.
 */
@Composable
private fun RowScope.ListingTypeButton(
    text: String,
    icon: Int,
    isSelected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // A selected button gets the accent icon color at 8% alpha. Disabled buttons use the same
    // surface as unselected ones.
    val surfaceColor = when {
        !enabled -> colorTheme.colorSurfacePrimary
        isSelected -> colorTheme.colorIconAccent.copy(alpha = 0.08f)
        else -> colorTheme.colorSurfacePrimary
    }

    // This color tints both the icon and the label, so they always change together.
    val contentColor = when {
        !enabled -> colorTheme.colorTextSecondary
        isSelected -> colorTheme.colorTextAccent
        else -> colorTheme.colorTextSecondary
    }

    // The border depends only on selection, so a disabled button that is selected still shows the
    // accent border.
    val borderColor = when {
        isSelected -> colorTheme.colorBorderAccent
        else -> colorTheme.colorBorderSecondary
    }

    val buttonModifier: Modifier = Modifier.weight(1f)

    OutlinedButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = RoundedCornerShape(spacingXSmall),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = surfaceColor,
            contentColor = contentColor
        ),
        border = BorderStroke(
            width = 1.dp,
            color = borderColor
        )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
        ) {
            // Both values are remembered for each button and start at 12sp and hidden.
            var defaultFontSize by remember { mutableStateOf(12.sp) }
            var readyToDraw by remember { mutableStateOf(false) }
            Icon(
                painter = painterResource(icon),
                contentDescription = text,
                tint = contentColor,
            )
            Text(
                text = text,
                modifier = Modifier.drawWithContent {
                    // Drawing is skipped until readyToDraw is set, so the oversized trial layouts
                    // are never seen and only the final size appears.
                    if (readyToDraw) drawContent()
                },
                color = contentColor,
                fontSize = defaultFontSize,
                textAlign = TextAlign.Center,
                maxLines = 1,
                onTextLayout = { textLayoutResult ->
                    // Shrink the text until it fits on one line, then draw it
                    if (textLayoutResult.didOverflowWidth) {
                        // Each overflowing layout multiplies the size by 0.9, which triggers a new
                        // layout: 12sp, then 10.8sp, then 9.72sp, and so on until the text fits on
                        // one line.
                        defaultFontSize *= .9F
                    } else {
                        // Once a layout fits, the label becomes visible; later layouts that fit
                        // leave the size alone.
                        readyToDraw = true
                    }
                }
            )
        }
    }
}

/**
 * The label sits at the start and the checkbox at the end of a full-width row; only the Checkbox
 * handles taps, not the text.
 */
@Composable
private fun CheckboxRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = bpFontBodyBase()
        )
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = bpCheckboxColors()
        )
    }
}

/**
 * Wraps the real screen in BPRedfinTheme, with the dark-mode flag supplied by DarkModeProvider.
 */
@Composable
private fun FavoriteFilterScreenPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        // Dismiss is a no-op and the model comes from the default viewModel(), so the sheet body
        // appears only if that model's state is Ready.
        FavoriteFilterScreen({})
    }
}
