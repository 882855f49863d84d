/*
 * Renders a filter row of one or two dropdown selects under an optional title, using the blueprint
 * UI kit. Two public SelectionRow overloads forward to one private implementation. The
 * single-select overload leaves every second-option argument at its null default, so only the
 * first select is drawn. State is hoisted: the caller supplies selected indexes and expanded
 * flags, and each select reports expand clicks, dismissals and picks through callbacks. The caller
 * must update its own state for the row to change.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSelect
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall

/**
 * Single-select overload: no second-option arguments are passed, so they fall back to null in
 * SelectionRowImpl and the separator and second select are skipped.
 */
@Composable
fun SelectionRow(
    modifier: Modifier = Modifier,
    title: String? = null,
    separator: String,
    option1Values: List<String>,
    option1Selected: Int,
    option1Expanded: Boolean,
    onOption1ExpandClick: () -> Unit,
    onOption1DismissRequest: () -> Unit,
    onOption1SelectItem: (index: Int, value: String) -> Unit,
) = SelectionRowImpl(
    modifier = modifier,
    title = title,
    separator = separator,
    option1Values = option1Values,
    option1Selected = option1Selected,
    option1Expanded = option1Expanded,
    onOption1ExpandClick = onOption1ExpandClick,
    onOption1DismissRequest = onOption1DismissRequest,
    onOption1SelectItem = onOption1SelectItem,
)

/**
 * Two-select overload: all five second-option arguments are non-null, so the implementation's
 * second-select check always passes. Because separator is non-null here, the separator text is
 * always shown.
 */
@Composable
fun SelectionRow(
    modifier: Modifier = Modifier,
    title: String? = null,
    separator: String,
    option1Values: List<String>,
    option1Selected: Int,
    option1Expanded: Boolean,
    option2Values: List<String>,
    option2Selected: Int,
    option2Expanded: Boolean,
    onOption1ExpandClick: () -> Unit,
    onOption1DismissRequest: () -> Unit,
    onOption1SelectItem: (index: Int, value: String) -> Unit,
    onOption2ExpandClick: () -> Unit,
    onOption2DismissRequest: () -> Unit,
    onOption2SelectItem: (index: Int, value: String) -> Unit,
) = SelectionRowImpl(
    modifier = modifier,
    title = title,
    separator = separator,
    option1Values = option1Values,
    option1Selected = option1Selected,
    option1Expanded = option1Expanded,
    option2Values = option2Values,
    option2Selected = option2Selected,
    option2Expanded = option2Expanded,
    onOption1ExpandClick = onOption1ExpandClick,
    onOption1DismissRequest = onOption1DismissRequest,
    onOption1SelectItem = onOption1SelectItem,
    onOption2ExpandClick = onOption2ExpandClick,
    onOption2DismissRequest = onOption2DismissRequest,
    onOption2SelectItem = onOption2SelectItem,
)

/**
 * Nullable second-option parameters with null defaults let both overloads share this body; their
 * presence decides whether the row has one select or two.
 */
@Composable
private fun SelectionRowImpl(
    modifier: Modifier = Modifier,
    title: String? = null,
    separator: String? = null,
    option1Values: List<String>,
    option1Selected: Int,
    option1Expanded: Boolean,
    option2Values: List<String>? = null,
    option2Selected: Int? = null,
    option2Expanded: Boolean = false,
    onOption1ExpandClick: () -> Unit,
    onOption1DismissRequest: () -> Unit,
    onOption1SelectItem: (index: Int, value: String) -> Unit,
    onOption2ExpandClick: (() -> Unit)? = null,
    onOption2DismissRequest: (() -> Unit)? = null,
    onOption2SelectItem: ((index: Int, value: String) -> Unit)? = null,
) {
    Column(modifier) {
        // The title gets the same horizontal spacingMedium inset as the row below, so its text
        // lines up with the first select.
        title?.let {
            Text(
                modifier = Modifier.padding(horizontal = spacingMedium),
                text = it,
                style = bpFontBodySmall()
            )
        }
        // Top padding is only spacingXxSmall so the selects sit close to the title. spacedBy puts
        // a spacingXSmall gap between every child, including around the separator.
        Row(
            modifier = Modifier
                .padding(
                    start = spacingMedium,
                    top = spacingXxSmall,
                    end = spacingMedium,
                    bottom = spacingMedium,
                ),
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight(1f), a lone select fills the row. With two, both weighted selects split
            // the width left after the unweighted separator text equally.
            BPSelect(
                modifier = Modifier.weight(1f),
                options = option1Values,
                selectedIndex = option1Selected,
                expanded = option1Expanded,
                onExpandClick = onOption1ExpandClick,
                onDismissRequest = onOption1DismissRequest,
                onSelectItem = onOption1SelectItem,
            )
            // All five values must be non-null, or neither the separator nor the second select is
            // drawn. The checks also smart-cast them to non-null types for the BPSelect call.
            if (
                option2Values != null &&
                option2Selected != null &&
                onOption2ExpandClick != null &&
                onOption2DismissRequest != null &&
                onOption2SelectItem != null
            ) {
                // The separator sits between the two selects, drawn in the body base style
                // recoloured to the theme's primary text colour.
                separator?.let {
                    Text(
                        text = it,
                        style = bpFontBodyBase().copy(
                            color = colorTheme.colorTextPrimary
                        )
                    )
                }
                // option2Expanded defaults to false, so this menu stays closed unless the caller
                // opens it.
                BPSelect(
                    modifier = Modifier.weight(1f),
                    options = option2Values,
                    selectedIndex = option2Selected,
                    expanded = option2Expanded,
                    onExpandClick = onOption2ExpandClick,
                    onDismissRequest = onOption2DismissRequest,
                    onSelectItem = onOption2SelectItem,
                )
            }
        }
    }
}
