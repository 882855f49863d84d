/*
 * Builds a filter row with an optional small label above one or two BPSelect dropdowns laid out
 * side by side, with optional separator text between them. Both public overloads only forward
 * their arguments to the private SelectionRowImpl, which holds all the layout. No state is kept
 * here: the caller supplies each dropdown's selected index and expanded flag, and the callbacks
 * report expand clicks, dismissals and picks back to it. The dropdowns open, close or change
 * selection only when the caller updates those values in response.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garraro.android.core.compose.testTag
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSelect
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall

/**
 * Filter row that displays a label and select dropdown(s).
 */
@Composable
internal fun SelectionRow(
    modifier: Modifier = Modifier,
    label: String? = null,
    separator: String,

    option1Values: List<String>,
    option1SelectedIndex: Int,
    option1Expanded: Boolean,
    onOption1ExpandClick: () -> Unit,
    onOption1DismissRequest: () -> Unit,
    onOption1SelectItem: (index: Int, item: String) -> Unit,
    option1TestTag: String? = null
) {
    // Every option2 argument stays at its null or false default, so the impl skips its
    // second-dropdown branch, and the separator passed in is never drawn.
    SelectionRowImpl(
        modifier = modifier,
        label = label,
        separator = separator,

        option1Values = option1Values,
        option1SelectedIndex = option1SelectedIndex,
        option1Expanded = option1Expanded,
        onOption1ExpandClick = onOption1ExpandClick,
        onOption1DismissRequest = onOption1DismissRequest,
        onOption1SelectItem = onOption1SelectItem,
        option1TestTag = option1TestTag,
    )
}

/**
 * Every option2 parameter here is non-nullable, so the impl's null check always passes, and both
 * dropdowns and any non-null separator are drawn.
 */
@Composable
internal fun SelectionRow(
    modifier: Modifier = Modifier,
    label: String? = null,
    separator: String,

    option1Values: List<String>,
    option1SelectedIndex: Int,
    option1Expanded: Boolean,

    option2Values: List<String>,
    option2SelectedIndex: Int,
    option2Expanded: Boolean,

    onOption1ExpandClick: () -> Unit,
    onOption1DismissRequest: () -> Unit,
    onOption1SelectItem: (index: Int, item: String) -> Unit,

    onOption2ExpandClick: () -> Unit,
    onOption2DismissRequest: () -> Unit,
    onOption2SelectItem: (index: Int, item: String) -> Unit,

    option1TestTag: String? = null,
    option2TestTag: String? = null
) {
    SelectionRowImpl(
        modifier = modifier,
        label = label,
        separator = separator,

        option1Values = option1Values,
        option1SelectedIndex = option1SelectedIndex,
        option1Expanded = option1Expanded,
        onOption1ExpandClick = onOption1ExpandClick,
        onOption1DismissRequest = onOption1DismissRequest,
        onOption1SelectItem = onOption1SelectItem,
        option1TestTag = option1TestTag,

        option2Values = option2Values,
        option2SelectedIndex = option2SelectedIndex,
        option2Expanded = option2Expanded,
        onOption2ExpandClick = onOption2ExpandClick,
        onOption2DismissRequest = onOption2DismissRequest,
        onOption2SelectItem = onOption2SelectItem,
        option2TestTag = option2TestTag
    )
}

/**
 * The option2 parameters are nullable with defaults so that one body serves both overloads, where
 * null means there is no second dropdown.
 */
@Composable
private fun SelectionRowImpl(
    modifier: Modifier = Modifier,
    label: String? = null,
    separator: String? = null,

    option1Values: List<String>,
    option1SelectedIndex: Int,
    option1Expanded: Boolean,

    option2Values: List<String>? = null,
    option2SelectedIndex: Int? = null,
    option2Expanded: Boolean = false,

    onOption1ExpandClick: () -> Unit,
    onOption1DismissRequest: () -> Unit,
    onOption1SelectItem: (index: Int, item: String) -> Unit,

    onOption2ExpandClick: (() -> Unit)? = null,
    onOption2DismissRequest: (() -> Unit)? = null,
    onOption2SelectItem: ((index: Int, item: String) -> Unit)? = null,

    option1TestTag: String? = null,
    option2TestTag: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null label no text is emitted and the row sits at the top of the column; the
        // label's horizontal spacingMedium padding lines it up with the row's start padding.
        label?.let {
            Text(
                modifier = Modifier
                    .padding(horizontal = spacingMedium),
                text = label,
                style = bpFontBodySmall()
            )
        }
        // Top padding spacingXxSmall leaves only a small gap under the label, while bottom
        // spacingMedium separates this row from whatever follows; spacedBy adds spacingXSmall
        // between every child, including the separator text.
        Row(
            modifier = Modifier
                .padding(
                    start = spacingMedium,
                    top = spacingXxSmall,
                    end = spacingMedium,
                    bottom = spacingMedium
                ),
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes a lone dropdown fill the row's remaining width; with two, they
            // split equally whatever the separator and gaps leave, so 300dp left over gives 150dp
            // each.
            BPSelect(
                items = option1Values,
                selectedIndex = option1SelectedIndex,
                isExpanded = option1Expanded,
                modifier = Modifier
                    .weight(1f)
                    .then(
                        if (option1TestTag != null) {
                            // The tag is added only when one is given; the else branch's bare
                            // Modifier leaves the chain unchanged, so no tag is set at all.
                            Modifier.testTag(option1TestTag)
                        } else {
                            Modifier
                        }
                    ),
                onExpandClick = onOption1ExpandClick,
                onDismissRequest = onOption1DismissRequest,
                onSelectItem = onOption1SelectItem
            )
            // All five option2 values must be non-null; if any is missing, the whole second
            // dropdown and its separator are left out rather than drawn partly. option2Expanded is
            // not checked because it defaults to false.
            if (option2Values != null && option2SelectedIndex != null &&
                onOption2ExpandClick != null && onOption2DismissRequest != null &&
                onOption2SelectItem != null
            ) {
                // The separator is drawn only alongside the second dropdown, between the two
                // selects, in body-base style recoloured to the theme's primary text colour.
                separator?.let {
                    Text(
                        text = separator,
                        style = bpFontBodyBase().copy(
                            color = colorTheme.colorTextPrimary
                        )
                    )
                }
                // The same weight(1f) as the first select keeps both dropdowns the same width.
                BPSelect(
                    items = option2Values,
                    selectedIndex = option2SelectedIndex,
                    isExpanded = option2Expanded,
                    modifier = Modifier
                        .weight(1f)
                        .then(
                            if (option2TestTag != null) {
                                Modifier.testTag(option2TestTag)
                            } else {
                                Modifier
                            }
                        ),
                    onExpandClick = onOption2ExpandClick,
                    onDismissRequest = onOption2DismissRequest,
                    onSelectItem = onOption2SelectItem
                )
            }
        }
    }
}
